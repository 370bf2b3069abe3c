/*
 * Selects whether the contact form adds a new contact or edits one.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts.actionContact

enum class KidsActionContactFragmentMode {
    MODE_EDIT,
    MODE_ADD
}
