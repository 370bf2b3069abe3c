/*
 * Three map modes; the map presenter only stores them and hands them back.
 */
package io.dalnovex.braceletone.ui.kids.main.map

enum class KidsMapMode {
    NONE, SAFE_ZONE, GEOLOCATION
}
