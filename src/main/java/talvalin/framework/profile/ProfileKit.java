package talvalin.framework.profile;

/**
 * Interface to get and set user profile
 */
public interface ProfileKit {

    /**
     * Get current user profile as standard or extended profile interface descendent
     */
    <P extends Profile> P getProfile();

    /**
     * Assign current user profile
     */
    void setProfile(Profile profile);

}
