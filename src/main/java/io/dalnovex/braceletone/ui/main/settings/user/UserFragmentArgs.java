/*
 * Holds the six optional string arguments of the user screen (uri, gender, weigth, growth, name,
 * date) and converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle both put all six keys into the map, using null where the source lacks one,
 * so an instance read from either source has every key. toBundle and toSavedStateHandle write all
 * six keys back, with null for any key the map lacks. The Builder makes instances from scratch or
 * from a copy of an existing one, and its setters touch only its own map.
 */
package io.dalnovex.braceletone.ui.main.settings.user;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class UserFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with String or null values; equals checks whether each key is present,
   * not only its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map; the two readers fill it.
   */
  private UserFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UserFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserFragmentArgs __result = new UserFragmentArgs();
    // Set before the first read, so the bundle resolves its contents with this class loader.
    bundle.setClassLoader(UserFragmentArgs.class.getClassLoader());
    // Each key follows the same pattern: e.g. a bundle holding only "name" gives name set and the
    // other five present as null.
    if (bundle.containsKey("uri")) {
      String uri;
      uri = bundle.getString("uri");
      __result.arguments.put("uri", uri);
    } else {
      __result.arguments.put("uri", null);
    }
    if (bundle.containsKey("gender")) {
      String gender;
      gender = bundle.getString("gender");
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", null);
    }
    if (bundle.containsKey("weigth")) {
      String weigth;
      weigth = bundle.getString("weigth");
      __result.arguments.put("weigth", weigth);
    } else {
      __result.arguments.put("weigth", null);
    }
    if (bundle.containsKey("growth")) {
      String growth;
      growth = bundle.getString("growth");
      __result.arguments.put("growth", growth);
    } else {
      __result.arguments.put("growth", null);
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", null);
    }
    if (bundle.containsKey("date")) {
      String date;
      date = bundle.getString("date");
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserFragmentArgs __result = new UserFragmentArgs();
    // The value is assigned to a String, so a non-String value stored under "uri" raises
    // ClassCastException here.
    if (savedStateHandle.contains("uri")) {
      String uri;
      uri = savedStateHandle.get("uri");
      __result.arguments.put("uri", uri);
    } else {
      __result.arguments.put("uri", null);
    }
    if (savedStateHandle.contains("gender")) {
      String gender;
      gender = savedStateHandle.get("gender");
      __result.arguments.put("gender", gender);
    } else {
      __result.arguments.put("gender", null);
    }
    if (savedStateHandle.contains("weigth")) {
      String weigth;
      weigth = savedStateHandle.get("weigth");
      __result.arguments.put("weigth", weigth);
    } else {
      __result.arguments.put("weigth", null);
    }
    if (savedStateHandle.contains("growth")) {
      String growth;
      growth = savedStateHandle.get("growth");
      __result.arguments.put("growth", growth);
    } else {
      __result.arguments.put("growth", null);
    }
    if (savedStateHandle.contains("name")) {
      String name;
      name = savedStateHandle.get("name");
      __result.arguments.put("name", name);
    } else {
      __result.arguments.put("name", null);
    }
    if (savedStateHandle.contains("date")) {
      String date;
      date = savedStateHandle.get("date");
      __result.arguments.put("date", date);
    } else {
      __result.arguments.put("date", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUri() {
    // Returns null both when "uri" is absent and when it was set to null.
    return (String) arguments.get("uri");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGender() {
    return (String) arguments.get("gender");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getWeigth() {
    return (String) arguments.get("weigth");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGrowth() {
    return (String) arguments.get("growth");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getDate() {
    return (String) arguments.get("date");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // All six keys are written even when absent from the map, so the result always has six
    // entries.
    Bundle __result = new Bundle();
    if (arguments.containsKey("uri")) {
      String uri = (String) arguments.get("uri");
      __result.putString("uri", uri);
    } else {
      __result.putString("uri", null);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.putString("gender", gender);
    } else {
      __result.putString("gender", null);
    }
    if (arguments.containsKey("weigth")) {
      String weigth = (String) arguments.get("weigth");
      __result.putString("weigth", weigth);
    } else {
      __result.putString("weigth", null);
    }
    if (arguments.containsKey("growth")) {
      String growth = (String) arguments.get("growth");
      __result.putString("growth", growth);
    } else {
      __result.putString("growth", null);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    } else {
      __result.putString("name", null);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.putString("date", date);
    } else {
      __result.putString("date", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle on every call, filled the same way as toBundle, with null for absent keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uri")) {
      String uri = (String) arguments.get("uri");
      __result.set("uri", uri);
    } else {
      __result.set("uri", null);
    }
    if (arguments.containsKey("gender")) {
      String gender = (String) arguments.get("gender");
      __result.set("gender", gender);
    } else {
      __result.set("gender", null);
    }
    if (arguments.containsKey("weigth")) {
      String weigth = (String) arguments.get("weigth");
      __result.set("weigth", weigth);
    } else {
      __result.set("weigth", null);
    }
    if (arguments.containsKey("growth")) {
      String growth = (String) arguments.get("growth");
      __result.set("growth", growth);
    } else {
      __result.set("growth", null);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    } else {
      __result.set("name", null);
    }
    if (arguments.containsKey("date")) {
      String date = (String) arguments.get("date");
      __result.set("date", date);
    } else {
      __result.set("date", null);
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
    UserFragmentArgs that = (UserFragmentArgs) object;
    // Presence is compared before value for each key, so a Builder instance with only setName
    // called differs from a fromBundle instance with the same name, since the latter has the other
    // five keys present as null.
    if (arguments.containsKey("uri") != that.arguments.containsKey("uri")) {
      return false;
    }
    if (getUri() != null ? !getUri().equals(that.getUri()) : that.getUri() != null) {
      return false;
    }
    if (arguments.containsKey("gender") != that.arguments.containsKey("gender")) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    if (arguments.containsKey("weigth") != that.arguments.containsKey("weigth")) {
      return false;
    }
    if (getWeigth() != null ? !getWeigth().equals(that.getWeigth()) : that.getWeigth() != null) {
      return false;
    }
    if (arguments.containsKey("growth") != that.arguments.containsKey("growth")) {
      return false;
    }
    if (getGrowth() != null ? !getGrowth().equals(that.getGrowth()) : that.getGrowth() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("date") != that.arguments.containsKey("date")) {
      return false;
    }
    if (getDate() != null ? !getDate().equals(that.getDate()) : that.getDate() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only values, so instances differing only in key presence hash alike, which still agrees
    // with equals; six nulls give 31 raised to the 6th, 887503681.
    int result = 1;
    result = 31 * result + (getUri() != null ? getUri().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    result = 31 * result + (getWeigth() != null ? getWeigth().hashCode() : 0);
    result = 31 * result + (getGrowth() != null ? getGrowth().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDate() != null ? getDate().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null values both print as "null".
    return "UserFragmentArgs{"
        + "uri=" + getUri()
        + ", gender=" + getGender()
        + ", weigth=" + getWeigth()
        + ", growth=" + getGrowth()
        + ", name=" + getName()
        + ", date=" + getDate()
        + "}";
  }

  /**
   * The public way to make an instance with chosen values; keys stay absent until set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UserFragmentArgs original) {
      // Copies key presence as well as values, so the copy builds an instance equal to the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UserFragmentArgs build() {
      // The constructor copies this map, so setting values after build leaves the built instance
      // unchanged.
      UserFragmentArgs result = new UserFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUri(@Nullable String uri) {
      // Setting null still marks "uri" present; each setter returns this for chaining.
      this.arguments.put("uri", uri);
      return this;
    }

    @NonNull
    public Builder setGender(@Nullable String gender) {
      this.arguments.put("gender", gender);
      return this;
    }

    @NonNull
    public Builder setWeigth(@Nullable String weigth) {
      this.arguments.put("weigth", weigth);
      return this;
    }

    @NonNull
    public Builder setGrowth(@Nullable String growth) {
      this.arguments.put("growth", growth);
      return this;
    }

    @NonNull
    public Builder setName(@Nullable String name) {
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    public Builder setDate(@Nullable String date) {
      this.arguments.put("date", date);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUri() {
      // Reads the Builder's current map, so it shows values set since construction.
      return (String) arguments.get("uri");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGender() {
      return (String) arguments.get("gender");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getWeigth() {
      return (String) arguments.get("weigth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGrowth() {
      return (String) arguments.get("growth");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDate() {
      return (String) arguments.get("date");
    }
  }
}
