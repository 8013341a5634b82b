/*
 * Holds a type and a UserProfileScore, both reassignable after construction.
 */
package com.jalnerix.mangalife.app.webapi

import com.jalnerix.mangalife.app.UserProfileScore

data class ProfileScoreResponse(var type : String,
                                var profileScore: UserProfileScore)
