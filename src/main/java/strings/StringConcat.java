package strings;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringConcat {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String finish(String first, String second, String third) {
        return first + second + third;
    }

    // Appends the time now in the given format, then the text.
    public static void appendDate(SimpleDateFormat format, StringBuilder builder, String text) {
        builder.append(format.format(new Date())).append(text);
    }
}
