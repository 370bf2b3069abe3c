package fastble.sdkprofiles

object HelperProfiles {
    /**
     * Order matters: findProfileByDeviceName returns the first profile whose name or
     * productionName is contained in the device name, so a shorter name listed earlier can shadow
     * a longer one.
     */
    val profiles: List<Profile> = listOf(
        W10Profile(),
        R1Profile(),
        R2Profile(),
        R3Profile(),
        R4Profile(),
        R5Profile(),
        W1Profile(),
        W2Profile(),
        W3Profile(),
        W4Profile(),
        W5Profile(),
        W7Profile(),
        W8Profile()
    )

    /**
     * Returns null when name is null or no profile matches; matching is a case-sensitive substring
     * test, not equality, and a blank name or productionName matches nothing.
     */
    fun findProfileByDeviceName(name: String?): Profile? {
        return profiles.find { profile ->
            name != null && listOf(profile.name, profile.productionName).any { it.isNotEmpty() && name.contains(it) }
        }
    }
}
