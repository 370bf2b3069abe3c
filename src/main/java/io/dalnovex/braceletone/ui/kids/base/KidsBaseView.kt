/*
 * Marker type for kids screens. It adds nothing to BaseView.
 */
package io.dalnovex.braceletone.ui.kids.base

import io.dalnovex.braceletone.ui.base.BaseView

interface KidsBaseView : BaseView
