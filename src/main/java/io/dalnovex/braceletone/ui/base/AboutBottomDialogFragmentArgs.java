/*
 * Carries the single string argument "metric" for a navigation destination and converts it between
 * a Bundle, a SavedStateHandle and a typed object. Values live in one untyped map keyed by
 * argument name. The two readers fill that map, using an empty string when the key is absent and
 * throwing on an explicit null. The two writers copy the value back out under the same key. The
 * Builder keeps its own map, and build copies it into a new instance, so later builder changes do
 * not reach results already built.
 */
package io.dalnovex.braceletone.ui.base;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AboutBottomDialogFragmentArgs implements NavArgs {
    /**
     * The only key ever put here is "metric", and its value is a String.
     */
    private final HashMap arguments = new HashMap();

    private AboutBottomDialogFragmentArgs() {
    }

    private AboutBottomDialogFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static AboutBottomDialogFragmentArgs fromBundle(Bundle bundle) {
        AboutBottomDialogFragmentArgs __result = new AboutBottomDialogFragmentArgs();
        // The class loader is set before reading so that values unpacked from the bundle resolve
        // against this app's classes.
        bundle.setClassLoader(AboutBottomDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("metric")) {
            String metric;
            metric = bundle.getString("metric");
            if (metric == null) {
                throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("metric", metric);
        } else {
            // A missing key yields "" rather than null, so getMetric on a parsed instance does not
            // return null.
            __result.arguments.put("metric", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static AboutBottomDialogFragmentArgs fromSavedStateHandle(
            SavedStateHandle savedStateHandle) {
        AboutBottomDialogFragmentArgs __result = new AboutBottomDialogFragmentArgs();
        if (savedStateHandle.contains("metric")) {
            String metric;
            // Same rules as fromBundle: a missing key becomes "", and a key present with a null
            // value throws IllegalArgumentException.
            metric = savedStateHandle.get("metric");
            if (metric == null) {
                throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("metric", metric);
        } else {
            __result.arguments.put("metric", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMetric() {
        return (String) arguments.get("metric");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is absent only in an instance built from a Builder without setMetric. That case
        // is written as "", so the bundle always carries the argument.
        if (arguments.containsKey("metric")) {
            String metric = (String) arguments.get("metric");
            __result.putString("metric", metric);
        } else {
            __result.putString("metric", "");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("metric")) {
            String metric = (String) arguments.get("metric");
            __result.set("metric", metric);
        } else {
            __result.set("metric", "");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AboutBottomDialogFragmentArgs that = (AboutBottomDialogFragmentArgs) object;
        // An instance without the key never equals one that has it, even when that value is an
        // empty string.
        if (arguments.containsKey("metric") != that.arguments.containsKey("metric")) {
            return false;
        }
        if (getMetric() != null ? !getMetric().equals(that.getMetric()) : that.getMetric() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A missing key and an empty metric both contribute 0, since "".hashCode() is 0. Both give
        // 31*1+0 = 31, so they hash alike while equals still tells them apart by key presence.
        result = 31 * result + (getMetric() != null ? getMetric().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AboutBottomDialogFragmentArgs{"
                + "metric=" + getMetric()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of the original's map, so changes made here leave the original
         * unchanged.
         */
        public Builder(AboutBottomDialogFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public AboutBottomDialogFragmentArgs build() {
            // If setMetric was never called, the result has no "metric" key and getMetric returns
            // null. toBundle and toSavedStateHandle then write "".
            AboutBottomDialogFragmentArgs result = new AboutBottomDialogFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        public Builder setMetric(String metric) {
            if (metric == null) {
                throw new IllegalArgumentException("Argument \"metric\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("metric", metric);
            return this;
        }

        @SuppressWarnings("unchecked")
        public String getMetric() {
            return (String) arguments.get("metric");
        }
    }
}
