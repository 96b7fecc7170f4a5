/*
 * Turns each command-line language tag into a Locale, makes a common profile for it and stores
 * that through the ProfileKit. It then serializes the container's current Profile and prints the
 * container's Locale beside the locale read back from those bytes. Every lookup goes through one
 * container, built once before the loop.
 */
package talvalin.framework.profile.example;

import talvalin.framework.ioc.SimpleIoc;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.internal.ProfileIoclet;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;
import talvalin.framework.teleapi.MemoryDataPort;

import java.util.Locale;

/**
 * Host that loads the profile module into the stand-in container and sets a common profile for
 * each language tag given
 */
public class ProfileExample {

    public static void main(String[] args) {
        // With no tags, it prints the usage line and returns before any container is built.
        if (args.length == 0) {
            System.out.println("Usage: ProfileExample LANGUAGE_TAG... (such as de-CH fr)");
            return;
        }
        // The thread scope and data port that DefaultProfileKit is built from are bound before the
        // profile module is loaded.
        SimpleIoc ioc = new SimpleIoc()
                .bind(ThreadScope.class, new ThreadScope())
                .bind(DataPort.class, new MemoryDataPort())
                .load(new ProfileIoclet());
        CommonProfileCreator creator = ioc.get(CommonProfileCreator.class);
        ProfileKit kit = ioc.get(ProfileKit.class);
        // Looking up the raw ProfileSerializer class gives a raw type, so assigning it to
        // ProfileSerializer<Profile> needs an unchecked cast.
        @SuppressWarnings("unchecked")
        ProfileSerializer<Profile> serializer = ioc.get(ProfileSerializer.class);
        for (String tag : args) {
            kit.setProfile(creator.createCommonProfile(Locale.forLanguageTag(tag)));
            // The Profile is read from the container after setProfile, so the serialized profile
            // is the one the kit now holds for this thread.
            byte[] bytes = serializer.serialize(ioc.get(Profile.class));
            // Locale prints through toString, so "de-CH" appears as "de-CH: locale de_CH, read
            // back de_CH".
            System.out.println(tag + ": locale " + ioc.get(Locale.class)
                    + ", read back " + serializer.deserialize(bytes).getLocale());
        }
    }
}
