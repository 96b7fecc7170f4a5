package talvalin.framework.profile.teleapi;

import talvalin.framework.profile.Profile;

import java.util.Locale;

/**
 * This module implementation is responsible for creation profile for common (anonymous) users
 */
public interface CommonProfileCreator {

    /**
     * Builds the profile for an anonymous user from the given locale.
     */
    Profile createCommonProfile(Locale locale);

}
