package talvalin.framework.profile.teleapi;

import talvalin.framework.profile.Profile;

/**
 * Converts profile to bytes and back
 */
public interface ProfileSerializer<P extends Profile> {

    /**
     * Produces the bytes that deserialize turns back into a profile.
     */
    byte[] serialize(P profile);

    P deserialize(byte[] data);

}
