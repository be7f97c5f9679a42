package permissions;

// Marks a screen that answers permission requests.
public interface PermissionCallback {
}
