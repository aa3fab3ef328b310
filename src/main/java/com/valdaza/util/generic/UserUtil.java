package com.valdaza.util.generic;

import com.valdaza.bean.security.UserProfile;

/**
 * class for standard user operations
 */
public class UserUtil {

    /**
     * Obtain formated id when there is deputy
     * 
     * Formated id need this format: 
     *     userId(deputyId)
     * 
     * @param userProfile the user profile
     * @return the formated id, or null when the profile or its id is missing
     */
    public static String getDeputyFormatId(UserProfile userProfile) {
        String res = null;
        // An empty user id returns null even when a deputy id exists, because the deputy is never
        // shown without the user it belongs to.
        if (null != userProfile && !StringUtil.isEmpty(userProfile.getId()) ) {
            // The deputy suffix is added only when the flag is set and a deputy id is present, so
            // a deputy flag with an empty deputy id yields the plain user id, e.g. "u1" rather
            // than "u1()".
            if (userProfile.getIsDeputy() && !StringUtil.isEmpty(userProfile.getDeputyId())) {
                res = userProfile.getId() + "(" + userProfile.getDeputyId() + ")";
            } else {
                res = userProfile.getId();
            }
        }
        return res;
    }
    
    /**
     * Obtain formated id when there is deputy
     * 
     * Formated id need this format: 
     *     userId(deputyId)
     * 
     * @param userId the user id
     * @param isDeputy whether the user acts as deputy
     * @param deputyId the deputy id
     * @return the formated id, or null when the user id is empty
     */
    public static String getDeputyFormatId(String userId, boolean isDeputy, String deputyId) {
        String res = null;
        if ( !StringUtil.isEmpty(userId) ) {
            if (isDeputy && !StringUtil.isEmpty(deputyId)) {
                // Same rule as the profile version, e.g. "u1", true, "d2" gives "u1(d2)".
                res = userId + "(" + deputyId + ")";
            } else {
                res = userId;
            }
        }
        return res;
    }
    
}
