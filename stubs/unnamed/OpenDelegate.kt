// Stand-in for androidx.room.RoomOpenDelegate under the name the Room-generated database uses.
package unnamed

abstract class OpenDelegate(version: Int, identityHash: String, legacyIdentityHash: String) :
    androidx.room.RoomOpenDelegate(version, identityHash, legacyIdentityHash)
