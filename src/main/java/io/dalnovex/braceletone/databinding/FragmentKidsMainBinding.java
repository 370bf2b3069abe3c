/*
 * Binds the fragment_kids_main layout, whose thirty-two views include eleven CardViews, several
 * buttons, battery, online, temperature, like and location readouts, a MapView, two floating
 * action buttons, a ConstraintLayout Group and a FixSwipeToRefresh container. Both inflate
 * overloads create the tree and end in bind. bind resolves every id in alphabetical order by field
 * name, stops at the first absent one and throws, so the private constructor only ever receives
 * non-null views. The fields are public and final, so code holding the binding reads and changes
 * the views but cannot replace them.
 */
package io.dalnovex.braceletone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.dalnovex.braceletone.R;
import io.dalnovex.braceletone.custom.FixSwipeToRefresh;

import org.osmdroid.views.MapView;

public final class FragmentKidsMainBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, so callers reach the root only as the
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnChangeWatch is an ImageView, not a Button subclass, so it only offers View and ImageView
   * methods.
   */
  @NonNull
  public final ImageView btnChangeWatch;

  @NonNull
  public final AppCompatButton btnMeasure;

  @NonNull
  public final AppCompatButton btnSendFlowers;

  /**
   * btnSetting is an ImageButton, unlike the three AppCompatButton fields around it, so it shows
   * an image rather than button text.
   */
  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final AppCompatButton btnTakePhoto;

  /**
   * The eleven CardView fields share one type, so two of them swapped in the constructor call
   * would still compile; only argument position decides which card lands in which field.
   */
  @NonNull
  public final CardView cardAlarm;

  @NonNull
  public final CardView cardCall;

  @NonNull
  public final CardView cardChat;

  @NonNull
  public final CardView cardContacts;

  @NonNull
  public final CardView cardEmergencyMessage;

  @NonNull
  public final CardView cardFindWatch;

  @NonNull
  public final CardView cardLike;

  @NonNull
  public final CardView cardListening;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final CardView cardSosNumbers;

  @NonNull
  public final CardView cardTemperature;

  /**
   * fabMinus and fabPlus come from the Material library's FloatingActionButton and sit inside the
   * linFabs LinearLayout only if the XML nests them there; this class treats all three as
   * independent lookups.
   */
  @NonNull
  public final FloatingActionButton fabMinus;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the views it
   * lists in the XML, so hiding it can hide several other fields at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivBattery;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout linFabs;

  /**
   * Nothing here configures the map; tile source, zoom and lifecycle calls such as onResume and
   * onPause are left to the code holding this binding.
   */
  @NonNull
  public final MapView mapView;

  /**
   * The view under swipe_to_refresh must be a FixSwipeToRefresh or a subclass, otherwise the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FixSwipeToRefresh swipeToRefresh;

  /**
   * R.id.text_view_title is the same constant the chat binding looks up; ids are shared across
   * layouts, so each binding searches only its own tree.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * tvBatteryCount and ivBattery are separate fields, so updating the battery shown means setting
   * both.
   */
  @NonNull
  public final TextView tvBatteryCount;

  @NonNull
  public final TextView tvGeo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvSafezone;

  @NonNull
  public final TextView tvTemperatureDate;

  @NonNull
  public final TextView tvTemperatureValue;

  /**
   * Thirty-three parameters are stored unchanged; several share the CardView or TextView type, so
   * the order here must match bind's argument list by hand.
   */
  private FragmentKidsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChangeWatch, @NonNull AppCompatButton btnMeasure,
      @NonNull AppCompatButton btnSendFlowers, @NonNull ImageButton btnSetting,
      @NonNull AppCompatButton btnTakePhoto, @NonNull CardView cardAlarm,
      @NonNull CardView cardCall, @NonNull CardView cardChat, @NonNull CardView cardContacts,
      @NonNull CardView cardEmergencyMessage, @NonNull CardView cardFindWatch,
      @NonNull CardView cardLike, @NonNull CardView cardListening, @NonNull CardView cardPhoto,
      @NonNull CardView cardSosNumbers, @NonNull CardView cardTemperature,
      @NonNull FloatingActionButton fabMinus, @NonNull FloatingActionButton fabPlus,
      @NonNull Group group, @NonNull ImageView ivBattery, @NonNull ImageView ivOnline,
      @NonNull LinearLayout linFabs, @NonNull MapView mapView,
      @NonNull FixSwipeToRefresh swipeToRefresh, @NonNull TextView textViewTitle,
      @NonNull TextView tvBatteryCount, @NonNull TextView tvGeo, @NonNull TextView tvLikeCount,
      @NonNull TextView tvLikeDesc, @NonNull TextView tvSafezone,
      @NonNull TextView tvTemperatureDate, @NonNull TextView tvTemperatureValue) {
    this.rootView = rootView;
    this.btnChangeWatch = btnChangeWatch;
    this.btnMeasure = btnMeasure;
    this.btnSendFlowers = btnSendFlowers;
    this.btnSetting = btnSetting;
    this.btnTakePhoto = btnTakePhoto;
    this.cardAlarm = cardAlarm;
    this.cardCall = cardCall;
    this.cardChat = cardChat;
    this.cardContacts = cardContacts;
    this.cardEmergencyMessage = cardEmergencyMessage;
    this.cardFindWatch = cardFindWatch;
    this.cardLike = cardLike;
    this.cardListening = cardListening;
    this.cardPhoto = cardPhoto;
    this.cardSosNumbers = cardSosNumbers;
    this.cardTemperature = cardTemperature;
    this.fabMinus = fabMinus;
    this.fabPlus = fabPlus;
    this.group = group;
    this.ivBattery = ivBattery;
    this.ivOnline = ivOnline;
    this.linFabs = linFabs;
    this.mapView = mapView;
    this.swipeToRefresh = swipeToRefresh;
    this.textViewTitle = textViewTitle;
    this.tvBatteryCount = tvBatteryCount;
    this.tvGeo = tvGeo;
    this.tvLikeCount = tvLikeCount;
    this.tvLikeDesc = tvLikeDesc;
    this.tvSafezone = tvSafezone;
    this.tvTemperatureDate = tvTemperatureDate;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKidsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKidsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a real parent still yields proper
    // LayoutParams; the attach, if any, follows.
    View root = inflater.inflate(R.layout.fragment_kids_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before any view
      // is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKidsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Id constants mix camelCase and snake_case names; each must match the android:id in the
      // layout exactly or its lookup returns null and bind throws.
      id = R.id.btnChangeWatch;
      ImageView btnChangeWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeWatch == null) {
        break missingId;
      }

      id = R.id.btnMeasure;
      AppCompatButton btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_send_flowers;
      AppCompatButton btnSendFlowers = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFlowers == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      AppCompatButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.card_alarm;
      // Eleven card lookups run back to back; when more than one card id is absent, only
      // card_alarm's position in the order decides which is reported first.
      CardView cardAlarm = ViewBindings.findChildViewById(rootView, id);
      if (cardAlarm == null) {
        break missingId;
      }

      id = R.id.card_call;
      CardView cardCall = ViewBindings.findChildViewById(rootView, id);
      if (cardCall == null) {
        break missingId;
      }

      id = R.id.card_chat;
      CardView cardChat = ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.card_contacts;
      CardView cardContacts = ViewBindings.findChildViewById(rootView, id);
      if (cardContacts == null) {
        break missingId;
      }

      id = R.id.card_emergency_message;
      CardView cardEmergencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardEmergencyMessage == null) {
        break missingId;
      }

      id = R.id.card_find_watch;
      CardView cardFindWatch = ViewBindings.findChildViewById(rootView, id);
      if (cardFindWatch == null) {
        break missingId;
      }

      id = R.id.card_like;
      CardView cardLike = ViewBindings.findChildViewById(rootView, id);
      if (cardLike == null) {
        break missingId;
      }

      id = R.id.card_listening;
      CardView cardListening = ViewBindings.findChildViewById(rootView, id);
      if (cardListening == null) {
        break missingId;
      }

      id = R.id.card_photo;
      CardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.card_sos_numbers;
      CardView cardSosNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cardSosNumbers == null) {
        break missingId;
      }

      id = R.id.card_temperature;
      CardView cardTemperature = ViewBindings.findChildViewById(rootView, id);
      if (cardTemperature == null) {
        break missingId;
      }

      id = R.id.fab_minus;
      // FloatingActionButton is the Material type; a plain ImageButton under this id would throw
      // ClassCastException here, not break out.
      FloatingActionButton fabMinus = ViewBindings.findChildViewById(rootView, id);
      if (fabMinus == null) {
        break missingId;
      }

      id = R.id.fab_plus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.group;
      // A Group is itself a View in the tree, so findChildViewById locates it like any other
      // child.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.lin_fabs;
      LinearLayout linFabs = ViewBindings.findChildViewById(rootView, id);
      if (linFabs == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A MapView under this id is required; a placeholder of another class in the layout throws
      // ClassCastException at this assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // swipe_to_refresh is the twenty-fourth lookup, so a missing container is only reported once
      // the twenty-three ids before it resolve.
      FixSwipeToRefresh swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      // Shares its id with the chat layout's title; the match is confined to this rootView's
      // descendants.
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvBatteryCount;
      TextView tvBatteryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCount == null) {
        break missingId;
      }

      id = R.id.tv_geo;
      TextView tvGeo = ViewBindings.findChildViewById(rootView, id);
      if (tvGeo == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_like_desc;
      TextView tvLikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDesc == null) {
        break missingId;
      }

      id = R.id.tv_safezone;
      TextView tvSafezone = ViewBindings.findChildViewById(rootView, id);
      if (tvSafezone == null) {
        break missingId;
      }

      id = R.id.tv_temperature_date;
      TextView tvTemperatureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureDate == null) {
        break missingId;
      }

      id = R.id.tv_temperature_value;
      TextView tvTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments of the same type can be swapped here
      // without any compile error, so this list and the constructor must change together.
      return new FragmentKidsMainBinding((ConstraintLayout) rootView, btnChangeWatch, btnMeasure,
          btnSendFlowers, btnSetting, btnTakePhoto, cardAlarm, cardCall, cardChat, cardContacts,
          cardEmergencyMessage, cardFindWatch, cardLike, cardListening, cardPhoto, cardSosNumbers,
          cardTemperature, fabMinus, fabPlus, group, ivBattery, ivOnline, linFabs, mapView,
          swipeToRefresh, textViewTitle, tvBatteryCount, tvGeo, tvLikeCount, tvLikeDesc, tvSafezone,
          tvTemperatureDate, tvTemperatureValue);
    }
    // Example: if card_photo (14th) and tv_geo (27th) are both absent, the break at card_photo
    // leaves id as R.id.card_photo, so only that name is reported and tv_geo shows up only once
    // card_photo is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
