/*
 * Each test gets a container with a thread scope and an in-memory data port already bound. Each
 * test then loads ProfileIoclet itself, so a test can bind its own instance before loading. The
 * tests check that Profile and Locale follow setProfile, that a profile reaches another thread,
 * and that a Locale cannot be had with no profile set. They also check that the creator makes new
 * profiles, that a host binding is kept, and that serialization round-trips.
 */
package talvalin.framework.profile.internal;

import org.junit.Test;
import talvalin.framework.ioc.SimpleIoc;
import talvalin.framework.ioc.production.InstanceProducingException;
import talvalin.framework.ioc.scope.ThreadScope;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.CommonProfileCreator;
import talvalin.framework.profile.teleapi.ProfileSerializer;
import talvalin.framework.teleapi.DataPort;
import talvalin.framework.teleapi.MemoryDataPort;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The profile module's jobs, through the stand-in container loaded with ProfileIoclet as the
 * example loads it
 */
public class ProfileIocletTest {

    /**
     * JUnit creates a new test instance for each test method, so no profile set in one test leaks
     * into another.
     */
    private final SimpleIoc ioc = new SimpleIoc()
            .bind(ThreadScope.class, new ThreadScope())
            .bind(DataPort.class, new MemoryDataPort());

    /**
     * This only works after ProfileIoclet has been loaded, because the creator comes from the
     * container.
     */
    private Profile profile(String tag) {
        return ioc.get(CommonProfileCreator.class).createCommonProfile(Locale.forLanguageTag(tag));
    }

    @Test
    public void profileAndLocaleFollowEachSetProfileOfOneKit() {
        ioc.load(new ProfileIoclet());
        // The second tag shows that Profile and Locale follow the latest setProfile, with nothing
        // held over from the first.
        for (String tag : new String[] {"de-CH", "fr"}) {
            Profile profile = profile(tag);
            ioc.get(ProfileKit.class).setProfile(profile);
            // The same instance comes back, so the container hands out the kit's stored profile
            // rather than a copy.
            assertSame(profile, ioc.get(Profile.class));
            assertEquals(Locale.forLanguageTag(tag), ioc.get(Locale.class));
        }
        // Both lookups must give one kit; with two kits, a profile set through one would still
        // reach the other through the shared stores, so this is checked on its own.
        assertSame(ioc.get(ProfileKit.class), ioc.get(ProfileKit.class));
    }

    @Test
    public void profileSetOnOneThreadReachesAnotherThroughTheDataPort() throws InterruptedException {
        ioc.load(new ProfileIoclet());
        Profile profile = profile("de-CH");
        ioc.get(ProfileKit.class).setProfile(profile);
        final AtomicReference<Profile> seen = new AtomicReference<Profile>();
        // The new thread's scope starts empty, so the kit must fall back to the data port.
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                seen.set(ioc.get(Profile.class));
            }
        });
        other.start();
        // join makes the other thread's write to seen finish and become visible before the
        // assertion.
        other.join();
        // MemoryDataPort keeps the object itself, so the other thread sees the very instance that
        // was set.
        assertSame(profile, seen.get());
    }

    @Test(expected = InstanceProducingException.class)
    public void localeWithNoProfileSetFails() {
        // No setProfile was called, so neither the thread scope nor the data port holds a profile
        // to read a locale from.
        ioc.load(new ProfileIoclet()).get(Locale.class);
    }

    @Test
    public void commonProfileCreatorMakesANewProfileOfTheLocaleOnEachCall() {
        ioc.load(new ProfileIoclet());
        Profile first = profile("fr");
        // Two calls with the same tag give distinct profiles, while Locale.forLanguageTag("fr")
        // equals Locale.FRENCH.
        assertNotSame(first, profile("fr"));
        assertEquals(Locale.FRENCH, first.getLocale());
    }

    @Test
    public void commonProfileCreatorBoundByTheHostIsKept() {
        CommonProfileCreator bound = new CommonProfileCreatorImpl();
        // The binding comes before load, and SimpleIoc.accept turns down keys it already holds, so
        // the module's own creator is not added.
        ioc.bind(CommonProfileCreator.class, bound).load(new ProfileIoclet());
        assertSame(bound, ioc.get(CommonProfileCreator.class));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void serializedProfileReadsBackItsLocale() {
        ioc.load(new ProfileIoclet());
        ProfileSerializer<Profile> serializer = ioc.get(ProfileSerializer.class);
        byte[] bytes = serializer.serialize(profile("de-CH"));
        // de-CH is written as the bytes of "de-CH" and parsed back to an equal Locale.
        assertEquals(Locale.forLanguageTag("de-CH"), serializer.deserialize(bytes).getLocale());
    }
}
