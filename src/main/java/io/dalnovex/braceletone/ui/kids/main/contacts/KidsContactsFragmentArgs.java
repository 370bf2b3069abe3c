/*
 * Holds the single optional string argument "answer" for the contacts screen and moves it between
 * a map, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read it in, toBundle
 * and toSavedStateHandle write it out, and Builder builds or edits an instance, with a missing
 * value carried as null.
 */
package io.dalnovex.braceletone.ui.kids.main.contacts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KidsContactsFragmentArgs implements NavArgs {

    /**
     * Raw map keyed by argument name; only "answer" is ever put, and whether that key is present
     * matters to equals.
     */
    private final HashMap arguments = new HashMap();

    private KidsContactsFragmentArgs() {
    }

    /**
     * Copies the given map, so later changes to a Builder do not reach an instance already built.
     */
    private KidsContactsFragmentArgs(HashMap argumentsMap) {

        this.arguments.putAll(argumentsMap);

    }

    @SuppressWarnings("unchecked")
    public static KidsContactsFragmentArgs fromBundle(Bundle bundle) {

        KidsContactsFragmentArgs __result = new KidsContactsFragmentArgs();

        // Sets the class loader before any read, so values that need app classes can be unpacked
        // from the bundle.
        bundle.setClassLoader(KidsContactsFragmentArgs.class.getClassLoader());

        if (bundle.containsKey("answer")) {

            String answer;
            answer = bundle.getString("answer");

            __result.arguments.put("answer", answer);

        } else {

            // A missing key is stored as null, so after fromBundle the key is always present and
            // getAnswer returns null.
            __result.arguments.put("answer", null);

        }

        return __result;

    }

    @SuppressWarnings("unchecked")
    public static KidsContactsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {

        KidsContactsFragmentArgs __result = new KidsContactsFragmentArgs();


        if (savedStateHandle.contains("answer")) {

            String answer;
            answer = savedStateHandle.get("answer");

            __result.arguments.put("answer", answer);

        } else {

            __result.arguments.put("answer", null);

        }

        return __result;

    }

    @SuppressWarnings("unchecked")

    public String getAnswer() {

        // May return null, both when the argument was absent and when it was passed as null.
        return (String) arguments.get("answer");

    }


    @SuppressWarnings("unchecked")

    public Bundle toBundle() {

        Bundle __result = new Bundle();

        // Both branches write the key, so the bundle always holds "answer", null when it was never
        // set.
        if (arguments.containsKey("answer")) {

            String answer = (String) arguments.get("answer");
            __result.putString("answer", answer);

        } else {

            __result.putString("answer", null);

        }

        return __result;

    }

    @SuppressWarnings("unchecked")

    public SavedStateHandle toSavedStateHandle() {

        SavedStateHandle __result = new SavedStateHandle();

        if (arguments.containsKey("answer")) {

            String answer = (String) arguments.get("answer");
            __result.set("answer", answer);

        } else {

            __result.set("answer", null);

        }

        return __result;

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

        KidsContactsFragmentArgs that = (KidsContactsFragmentArgs) object;
        // Key presence is compared first: an instance from a Builder with no setAnswer call is not
        // equal to one from fromBundle without the key, although both answers are null.
        if (arguments.containsKey("answer") != that.arguments.containsKey("answer")) {

            return false;

        }

        if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {

            return false;

        }

        return true;
    }

    @SuppressWarnings("unchecked")

    @Override
    public int hashCode() {

        int __result = 1;

        // Uses only the value, so equal instances share a hash; for answer "a" the result is 31 *
        // 1 + 97 = 128.
        __result = 31 * __result + (getAnswer() != null ? getAnswer().hashCode() : 0);


        return __result;

    }

    @SuppressWarnings("unchecked")

    @Override
    public String toString() {

        return "KidsContactsFragmentArgs{"

                + "answer=" + getAnswer()

                + "}";

    }


    public static final class Builder {

        private final HashMap arguments = new HashMap();


        @SuppressWarnings("unchecked")
        public Builder() {

        }

        @SuppressWarnings("unchecked")
        public Builder(KidsContactsFragmentArgs original) {
            // Starts from all of the original's entries, including a key mapped to null.
            this.arguments.putAll(original.arguments);


        }

        @SuppressWarnings("unchecked")
        public KidsContactsFragmentArgs build() {

            KidsContactsFragmentArgs result = new KidsContactsFragmentArgs(arguments);
            return result;

        }


        @SuppressWarnings("unchecked")

        public Builder setAnswer(String answer) {

            this.arguments.put("answer", answer);


            return this;

        }


        @SuppressWarnings("unchecked")

        public String getAnswer() {

            return (String) arguments.get("answer");

        }


    }


}
