package config;

// Held only by fields of ResponseChecker and PsiphonSettings, whose native code fills and uses them.
public class ConfigManager {
}
