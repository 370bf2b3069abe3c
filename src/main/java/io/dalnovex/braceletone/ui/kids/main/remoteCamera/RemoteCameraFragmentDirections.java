/*
 * Gives the remote camera screen static factories for navigation actions that belong to the whole
 * kids graph. Each method returns exactly what the matching KidsGraphDirections method builds, so
 * the screen can navigate without referring to the graph class. The private constructor stops
 * anyone from creating an instance.
 */
package io.dalnovex.braceletone.ui.kids.main.remoteCamera;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.dalnovex.braceletone.KidsGraphDirections;
import io.dalnovex.braceletone.domain.models.kids.view.KidsPhotoViewItem;

public class RemoteCameraFragmentDirections {
    private RemoteCameraFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGlobalKidsRegistrationFragment() {
        return KidsGraphDirections.actionGlobalKidsRegistrationFragment();
    }

    @NonNull
    public static NavDirections actionGlobalCreateChildFragment() {
        return KidsGraphDirections.actionGlobalCreateChildFragment();
    }

    @NonNull
    public static KidsGraphDirections.ActionGlobalKidsMainFragment actionGlobalKidsMainFragment() {
        return KidsGraphDirections.actionGlobalKidsMainFragment();
    }

    /**
     * Both the photo item and the uri are required and are passed on unchanged.
     */
    @NonNull
    public static KidsGraphDirections.ActionGlobalDialogZoomImage actionGlobalDialogZoomImage(
            @NonNull KidsPhotoViewItem photo, @NonNull String uri) {
        return KidsGraphDirections.actionGlobalDialogZoomImage(photo, uri);
    }
}
