/*
 * Only the locale survives the round trip, written as its language tag in UTF-8.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.profile.DefaultProfile;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.teleapi.ProfileSerializer;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Writes a profile as the UTF-8 language tag of its locale and reads it back
 */
public class ProfileSerializerImpl implements ProfileSerializer<Profile> {

    public ProfileSerializerImpl() {
    }

    @Override
    public byte[] serialize(Profile profile) {
        // For example, the locale de_CH becomes the tag "de-CH", which is five bytes.
        return profile.getLocale().toLanguageTag().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Profile deserialize(byte[] data) {
        // Each call builds a new DefaultProfile, so the profile read back is never the instance
        // that was serialized and may be of another Profile class.
        return new DefaultProfile(Locale.forLanguageTag(new String(data, StandardCharsets.UTF_8)));
    }
}
