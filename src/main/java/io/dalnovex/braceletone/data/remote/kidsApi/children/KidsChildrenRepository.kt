/*
 * Declares child operations: find the selected child's watch registration code, and create a child
 * remotely with a Resource result.
 */
package io.dalnovex.braceletone.data.remote.kidsApi.children

import io.dalnovex.braceletone.data.utils.Resource
import io.dalnovex.braceletone.domain.models.kids.api.ChildApiItem

interface KidsChildrenRepository {
    suspend fun getCurrentChildRegCode(): String?
    suspend fun createChildren(childApiItem: ChildApiItem): Resource<ChildApiItem>
}
