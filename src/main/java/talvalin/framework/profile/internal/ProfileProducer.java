/*
 * Each method names how one injectable type is obtained. ProfileKit, the serializer and the
 * creator are the implementations passed in. Profile and Locale are read from the kit at the time
 * they are asked for.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Producer of the profile module's instances, from which ProfileIoclet is generated
 */
public class ProfileProducer {

    public ProfileKit getProfileKit(DefaultProfileKit kit) {
        return kit;
    }

    public Profile getProfile(ProfileKit kit) {
        // This is null when no profile has been set on any thread.
        return kit.getProfile();
    }

    public Locale getLocale(Provider<Profile> profileProvider) {
        // The profile comes through a provider, so each call reads the kit's profile anew. When no
        // profile is set, the test expects getting a Locale to fail.
        return profileProvider.get().getLocale();
    }

    public ProfileSerializer<Profile> getProfileSerializer(ProfileSerializerImpl serializer) {
        return serializer;
    }

    public CommonProfileCreator getCommonProfileCreator(CommonProfileCreatorImpl creator) {
        return creator;
    }
}
