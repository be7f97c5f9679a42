package team.dev.epro.apkcustom.widgets;

// Held only by fields of PsiphonSettings, whose native code fills and uses them.
public class ValueSpinner {
}
