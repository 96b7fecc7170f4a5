package talvalin.framework.profile;

import java.util.Locale;

/**
 * Marker and data interface for user profile
 */
public interface Profile {

    /**
     * Must stay equal to the name of the getLocale method below.
     */
    String GET_LOCALE_METHOD = "getLocale";

    /**
     * Locale held in the profile
     */
    Locale getLocale();

}
