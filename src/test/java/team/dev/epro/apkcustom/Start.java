/*
 * Picks a class name from the start property or from the manifest's launcher, builds it through
 * Robolectric and prints what it gives. A service prints its last foreground notification after
 * one start command; an activity prints its title and view tree. Any Throwable, class loading
 * included, is printed with its stack trace instead of failing the test.
 */
package team.dev.epro.apkcustom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app under Robolectric and prints what it shows: the launcher activity of the manifest,
// or the activity or service named by -Dstart=CLASS (a service gets the null intent of a restart).
// Run: mvn -B -ntp test -Dtest=Start [-Dstart=CLASS]
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings("unchecked")
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application " + app.getClass().getName() + " created");
        String name = System.getProperty("start", "");
        if (name.isEmpty()) {
            name = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName();
        }
        try {
            Class<?> type = Class.forName(name);
            if (Service.class.isAssignableFrom(type)) {
                Service service = Robolectric.buildService((Class<Service>) type).create().get();
                service.onStartCommand(null, 0, 1);
                System.out.println("Started " + name + "; notification: " + shadowOf(service).getLastForegroundNotification());
            } else {
                // setup carries the activity through create, start and resume, so its views exist
                // when printed.
                Activity activity = Robolectric.buildActivity((Class<Activity>) type).setup().get();
                System.out.println("Showing " + name + ", titled \"" + activity.getTitle() + "\":");
                print(activity.getWindow().getDecorView(), "  ");
            }
        } catch (Throwable e) {
            System.out.println(name + " stopped:");
            e.printStackTrace(System.out);
        }
    }

    /**
     * Prints one line per view, depth first, two more spaces per level, with a TextView's text in
     * quotes. A FrameLayout holding TextView "Hi" prints FrameLayout, then TextView "Hi" two
     * spaces further in.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
