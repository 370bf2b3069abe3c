/*
 * Builds the navigation actions that lead out of the contacts screen: one to a contact-picking
 * dialog and one to the contact edit screen, each carrying its own arguments. Each action class
 * keeps its arguments in a map, checks the required ones in the constructor and setters, and in
 * getArguments copies them into a Bundle that travels with the id from getActionId. The global
 * actions are passed through to KidsGraphDirections, so callers here get the same objects as from
 * the graph-wide class.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;
import io.dalnovex.braceletone.ui.kids.main.contacts.actionContact.KidsActionContactFragmentMode;

import java.io.Serializable;
import java.util.HashMap;

public class KidsContactsFragmentDirections {


    /**
     * Throws IllegalArgumentException through the constructor check when title is null.
     */
    public static ActionKidsContactsFragmentToDialogPickContact actionKidsContactsFragmentToDialogPickContact(String title) {

        return new ActionKidsContactsFragmentToDialogPickContact(title);

    }


    /**
     * phomeNumber and name may be null; a null aciton makes the constructor throw.
     */
    public static ActionKidsContactsFragmentToEditContactFragment actionKidsContactsFragmentToEditContactFragment(String phomeNumber, String name, KidsActionContactFragmentMode aciton) {

        return new ActionKidsContactsFragmentToEditContactFragment(phomeNumber, name, aciton);

    }


    /**
     * Private, so the class only serves through its static factory methods.
     */
    private KidsContactsFragmentDirections() {
    }


    /**
     * This and the next three methods return whatever KidsGraphDirections returns for the same
     * destination, so both entry points stay in step.
     */
    public static NavDirections actionGlobalKidsRegistrationFragment() {

        return KidsGraphDirections.actionGlobalKidsRegistrationFragment();

    }


    public static NavDirections actionGlobalCreateChildFragment() {

        return KidsGraphDirections.actionGlobalCreateChildFragment();

    }


    public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {

        return KidsGraphDirections.actionGlobalKidsMainFragment();

    }


    public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(KidsPhotoViewItem photo, String uri) {

        return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);

    }


    public static class ActionKidsContactsFragmentToDialogPickContact implements NavDirections {

        /**
         * Holds "title"; the constructor and setTitle keep it non-null, so the key is present from
         * construction on.
         */
        private final HashMap arguments = new HashMap();


        @SuppressWarnings("unchecked")
        private ActionKidsContactsFragmentToDialogPickContact(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);


        }

        @SuppressWarnings("unchecked")

        public ActionKidsContactsFragmentToDialogPickContact setTitle(String title) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            // Replaces the earlier title and returns this so calls can be chained.
            this.arguments.put("title", title);

            return this;

        }


        @SuppressWarnings("unchecked")

        @Override
        public int getActionId() {

            return R.id.action_kidsContactsFragment_to_dialogPickContact;

        }

        @SuppressWarnings("unchecked")

        @Override
        public Bundle getArguments() {

            Bundle __result = new Bundle();

            // Always true after construction, since the constructor stores the title; the check
            // only guards the map lookup.
            if (arguments.containsKey("title")) {

                String title = (String) arguments.get("title");
                __result.putString("title", title);

            }

            return __result;

        }


        @SuppressWarnings("unchecked")

        public String getTitle() {

            return (String) arguments.get("title");

        }


        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {

            if (this == object) {

                return true;

            }

            if (object == null || getClass() != object.getClass()) {

                return false;

            }

            ActionKidsContactsFragmentToDialogPickContact that = (ActionKidsContactsFragmentToDialogPickContact) object;
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {

                return false;

            }

            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {

                return false;

            }

            // The action id is compared too, so actions with equal titles but different ids are
            // not equal.
            if (getActionId() != that.getActionId()) {

                return false;

            }

            return true;

        }

        @SuppressWarnings("unchecked")

        @Override
        public int hashCode() {

            int __result = 1;

            __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);

            // Folds in the action id after the title: for title "a" the running value is 31 * 1 +
            // 97 = 128, then 31 * 128 plus the id.
            __result = 31 * __result + getActionId();


            return __result;

        }

        @SuppressWarnings("unchecked")

        @Override
        public String toString() {

            return "ActionKidsContactsFragmentToDialogPickContact(actionId=" + getActionId() + "){"

                    + "title=" + getTitle()

                    + "}";

        }

    }


    public static class ActionKidsContactsFragmentToEditContactFragment implements NavDirections {

        /**
         * Holds "phomeNumber", "name" and "aciton"; the first two may map to null, while "aciton"
         * is kept non-null by the constructor and setAciton.
         */
        private final HashMap arguments = new HashMap();


        @SuppressWarnings("unchecked")
        private ActionKidsContactsFragmentToEditContactFragment(String phomeNumber, String name, KidsActionContactFragmentMode aciton) {
            // The two strings are stored before the aciton check, but if that check throws the
            // object is never returned.
            this.arguments.put("phomeNumber", phomeNumber);
            this.arguments.put("name", name);
            if (aciton == null) {
                throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aciton", aciton);


        }


        @SuppressWarnings("unchecked")

        public ActionKidsContactsFragmentToEditContactFragment setPhomeNumber(String phomeNumber) {

            // Accepts null, which getArguments then writes as a null string under the key.
            this.arguments.put("phomeNumber", phomeNumber);


            return this;

        }


        @SuppressWarnings("unchecked")

        public ActionKidsContactsFragmentToEditContactFragment setName(String name) {

            this.arguments.put("name", name);


            return this;

        }


        @SuppressWarnings("unchecked")

        public ActionKidsContactsFragmentToEditContactFragment setAciton(KidsActionContactFragmentMode aciton) {
            if (aciton == null) {
                throw new IllegalArgumentException("Argument \"aciton\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("aciton", aciton);

            return this;

        }


        @SuppressWarnings("unchecked")

        @Override
        public int getActionId() {

            return R.id.action_kidsContactsFragment_to_editContactFragment;

        }

        @SuppressWarnings("unchecked")

        @Override
        public Bundle getArguments() {

            Bundle __result = new Bundle();

            if (arguments.containsKey("phomeNumber")) {

                String phomeNumber = (String) arguments.get("phomeNumber");
                __result.putString("phomeNumber", phomeNumber);

            }

            if (arguments.containsKey("name")) {

                String name = (String) arguments.get("name");
                __result.putString("name", name);

            }

            if (arguments.containsKey("aciton")) {

                KidsActionContactFragmentMode aciton = (KidsActionContactFragmentMode) arguments.get("aciton");
                // The test is on the declared class, not the value, so every call takes the same
                // branch for a non-null value; a null value goes to putParcelable, which stores a
                // null entry.
                if (Parcelable.class.isAssignableFrom(KidsActionContactFragmentMode.class) || aciton == null) {
                    __result.putParcelable("aciton", (Parcelable) Parcelable.class.cast(aciton));
                } else if (Serializable.class.isAssignableFrom(KidsActionContactFragmentMode.class)) {
                    __result.putSerializable("aciton", (Serializable) Serializable.class.cast(aciton));
                } else {
                    // Reached only when the mode type is neither Parcelable nor Serializable, and
                    // then on every call, since the key is always present.
                    throw new UnsupportedOperationException(KidsActionContactFragmentMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

            }

            return __result;

        }


        @SuppressWarnings("unchecked")

        public String getPhomeNumber() {

            return (String) arguments.get("phomeNumber");

        }


        @SuppressWarnings("unchecked")

        public String getName() {

            return (String) arguments.get("name");

        }


        @SuppressWarnings("unchecked")

        public KidsActionContactFragmentMode getAciton() {

            return (KidsActionContactFragmentMode) arguments.get("aciton");

        }


        @SuppressWarnings("unchecked")

        @Override
        public boolean equals(Object object) {

            if (this == object) {

                return true;

            }

            if (object == null || getClass() != object.getClass()) {

                return false;

            }

            ActionKidsContactsFragmentToEditContactFragment that = (ActionKidsContactsFragmentToEditContactFragment) object;
            // Each argument is checked first for key presence and then for value, in the same
            // order that hashCode combines them.
            if (arguments.containsKey("phomeNumber") != that.arguments.containsKey("phomeNumber")) {

                return false;

            }

            if (getPhomeNumber() != null ? !getPhomeNumber().equals(that.getPhomeNumber()) : that.getPhomeNumber() != null) {

                return false;

            }

            if (arguments.containsKey("name") != that.arguments.containsKey("name")) {

                return false;

            }

            if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {

                return false;

            }

            if (arguments.containsKey("aciton") != that.arguments.containsKey("aciton")) {

                return false;

            }

            if (getAciton() != null ? !getAciton().equals(that.getAciton()) : that.getAciton() != null) {

                return false;

            }

            if (getActionId() != that.getActionId()) {

                return false;

            }

            return true;

        }

        @SuppressWarnings("unchecked")

        @Override
        public int hashCode() {

            int __result = 1;

            // Each step multiplies the running value by 31 and adds the next field's hash, 0 for
            // null, ending with the action id.
            __result = 31 * __result + (getPhomeNumber() != null ? getPhomeNumber().hashCode() : 0);

            __result = 31 * __result + (getName() != null ? getName().hashCode() : 0);

            __result = 31 * __result + (getAciton() != null ? getAciton().hashCode() : 0);

            __result = 31 * __result + getActionId();


            return __result;

        }

        @SuppressWarnings("unchecked")

        @Override
        public String toString() {

            return "ActionKidsContactsFragmentToEditContactFragment(actionId=" + getActionId() + "){"

                    + "phomeNumber=" + getPhomeNumber()

                    + ", name=" + getName()

                    + ", aciton=" + getAciton()

                    + "}";

        }

    }

}
