// Stand-in for the maker's base library ps.center (not the real library): time formatting.
package ps.center.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Milliseconds since the epoch as "yyyy-MM-dd HH:mm:ss". */
    public static String timeToData(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /** A duration in milliseconds as "HH:mm:ss". */
    public static String timeToHHMMSS(long time) {
        long s = time / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
