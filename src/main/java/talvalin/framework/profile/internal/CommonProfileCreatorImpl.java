/*
 * Builds the profile for common users by wrapping the requested locale in a new DefaultProfile on
 * each call, so no instance is shared.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.DefaultProfile;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.teleapi.CommonProfileCreator;

import java.util.Locale;

public class CommonProfileCreatorImpl implements CommonProfileCreator {

    public CommonProfileCreatorImpl() {
    }

    @Override
    public Profile createCommonProfile(Locale locale) {
        return new DefaultProfile(locale);
    }
}
