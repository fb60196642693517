/*
 * Gives typed, non-null access to the demo_mine_fragment layout: a LinearLayout root holding a set
 * of AppCompatButton children. Callers either inflate the layout with one of the inflate overloads
 * or hand an already inflated view to bind. Both paths end in bind, which looks up every button by
 * id before calling the private constructor. If any button is absent, bind throws a
 * NullPointerException naming the first missing resource, so a returned binding never has a null
 * field.
 */
package com.velnodex.car.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velnodex.car.R;

public final class DemoMineFragmentBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot. It is the very view passed to bind, cast to
     * LinearLayout, so the layout's top element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public button field is final and assigned once in the constructor, holding the child
     * that bind found under the matching R.id. None can be null because the constructor is reached
     * only after every lookup succeeded.
     */
    @NonNull
    public final AppCompatButton btnMineAbout;

    @NonNull
    public final AppCompatButton btnMineBrowser;

    @NonNull
    public final AppCompatButton btnMineChange;

    @NonNull
    public final AppCompatButton btnMineCrash;

    @NonNull
    public final AppCompatButton btnMineDialog;

    @NonNull
    public final AppCompatButton btnMineForget;

    @NonNull
    public final AppCompatButton btnMineGuide;

    @NonNull
    public final AppCompatButton btnMineHint;

    @NonNull
    public final AppCompatButton btnMineImagePreview;

    @NonNull
    public final AppCompatButton btnMineImageSelect;

    @NonNull
    public final AppCompatButton btnMineLogin;

    @NonNull
    public final AppCompatButton btnMinePersonal;

    @NonNull
    public final AppCompatButton btnMineRegister;

    @NonNull
    public final AppCompatButton btnMineReset;

    @NonNull
    public final AppCompatButton btnMineSetting;

    @NonNull
    public final AppCompatButton btnMineUni;

    @NonNull
    public final AppCompatButton btnMineVideoPlay;

    @NonNull
    public final AppCompatButton btnMineVideoSelect;

    private DemoMineFragmentBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatButton btnMineAbout,
                                    @NonNull AppCompatButton btnMineBrowser,
                                    @NonNull AppCompatButton btnMineChange,
                                    @NonNull AppCompatButton btnMineCrash,
                                    @NonNull AppCompatButton btnMineDialog,
                                    @NonNull AppCompatButton btnMineForget,
                                    @NonNull AppCompatButton btnMineGuide,
                                    @NonNull AppCompatButton btnMineHint,
                                    @NonNull AppCompatButton btnMineImagePreview,
                                    @NonNull AppCompatButton btnMineImageSelect,
                                    @NonNull AppCompatButton btnMineLogin,
                                    @NonNull AppCompatButton btnMinePersonal,
                                    @NonNull AppCompatButton btnMineRegister,
                                    @NonNull AppCompatButton btnMineReset,
                                    @NonNull AppCompatButton btnMineSetting,
                                    @NonNull AppCompatButton btnMineUni,
                                    @NonNull AppCompatButton btnMineVideoPlay,
                                    @NonNull AppCompatButton btnMineVideoSelect) {
        this.rootView = rootView;
        this.btnMineAbout = btnMineAbout;
        this.btnMineBrowser = btnMineBrowser;
        this.btnMineChange = btnMineChange;
        this.btnMineCrash = btnMineCrash;
        this.btnMineDialog = btnMineDialog;
        this.btnMineForget = btnMineForget;
        this.btnMineGuide = btnMineGuide;
        this.btnMineHint = btnMineHint;
        this.btnMineImagePreview = btnMineImagePreview;
        this.btnMineImageSelect = btnMineImageSelect;
        this.btnMineLogin = btnMineLogin;
        this.btnMinePersonal = btnMinePersonal;
        this.btnMineRegister = btnMineRegister;
        this.btnMineReset = btnMineReset;
        this.btnMineSetting = btnMineSetting;
        this.btnMineUni = btnMineUni;
        this.btnMineVideoPlay = btnMineVideoPlay;
        this.btnMineVideoSelect = btnMineVideoSelect;
    }

    /**
     * Fulfils ViewBinding while narrowing the return type to LinearLayout, so callers need no cast
     * to use the root.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated without parent layout parameters and stays
     * detached.
     */
    @NonNull
    public static DemoMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Attach is always false here so LayoutInflater returns the layout's own root rather than
        // the parent. The parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.demo_mine_fragment, parent, false);
        // Attaching happens by hand afterwards. Passing attachToParent as true requires a non-null
        // parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated and directly bound views get the same
        // checks.
        return bind(root);
    }

    @NonNull
    public static DemoMineFragmentBinding bind(@NonNull View rootView) {
        // id is set before every lookup so that, if the block is left early, it still holds the id
        // that failed.
        int id;
        // Labeled block: break missingId skips the constructor call and drops to the error path
        // below. The label and the String local after the block can share a name because Java
        // keeps labels in their own namespace.
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss, so when several buttons are
            // absent only the earliest in this sequence is reported. For example, a layout lacking
            // both btn_mine_about and btn_mine_uni reports btn_mine_about.
            id = R.id.btn_mine_about;
            // findChildViewById searches beneath rootView, and the result is cast to
            // AppCompatButton on assignment. A view of an unrelated class under this id therefore
            // raises ClassCastException instead of counting as missing.
            AppCompatButton btnMineAbout = ViewBindings.findChildViewById(rootView, id);
            if (btnMineAbout == null) {
                break missingId;
            }

            id = R.id.btn_mine_browser;
            AppCompatButton btnMineBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnMineBrowser == null) {
                break missingId;
            }

            id = R.id.btn_mine_change;
            AppCompatButton btnMineChange = ViewBindings.findChildViewById(rootView, id);
            if (btnMineChange == null) {
                break missingId;
            }

            id = R.id.btn_mine_crash;
            AppCompatButton btnMineCrash = ViewBindings.findChildViewById(rootView, id);
            if (btnMineCrash == null) {
                break missingId;
            }

            id = R.id.btn_mine_dialog;
            AppCompatButton btnMineDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnMineDialog == null) {
                break missingId;
            }

            id = R.id.btn_mine_forget;
            AppCompatButton btnMineForget = ViewBindings.findChildViewById(rootView, id);
            if (btnMineForget == null) {
                break missingId;
            }

            id = R.id.btn_mine_guide;
            AppCompatButton btnMineGuide = ViewBindings.findChildViewById(rootView, id);
            if (btnMineGuide == null) {
                break missingId;
            }

            id = R.id.btn_mine_hint;
            AppCompatButton btnMineHint = ViewBindings.findChildViewById(rootView, id);
            if (btnMineHint == null) {
                break missingId;
            }

            id = R.id.btn_mine_image_preview;
            AppCompatButton btnMineImagePreview = ViewBindings.findChildViewById(rootView, id);
            if (btnMineImagePreview == null) {
                break missingId;
            }

            id = R.id.btn_mine_image_select;
            AppCompatButton btnMineImageSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnMineImageSelect == null) {
                break missingId;
            }

            id = R.id.btn_mine_login;
            AppCompatButton btnMineLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnMineLogin == null) {
                break missingId;
            }

            id = R.id.btn_mine_personal;
            AppCompatButton btnMinePersonal = ViewBindings.findChildViewById(rootView, id);
            if (btnMinePersonal == null) {
                break missingId;
            }

            id = R.id.btn_mine_register;
            AppCompatButton btnMineRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnMineRegister == null) {
                break missingId;
            }

            id = R.id.btn_mine_reset;
            AppCompatButton btnMineReset = ViewBindings.findChildViewById(rootView, id);
            if (btnMineReset == null) {
                break missingId;
            }

            id = R.id.btn_mine_setting;
            AppCompatButton btnMineSetting = ViewBindings.findChildViewById(rootView, id);
            if (btnMineSetting == null) {
                break missingId;
            }

            id = R.id.btn_mine_uni;
            AppCompatButton btnMineUni = ViewBindings.findChildViewById(rootView, id);
            if (btnMineUni == null) {
                break missingId;
            }

            id = R.id.btn_mine_video_play;
            AppCompatButton btnMineVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnMineVideoPlay == null) {
                break missingId;
            }

            id = R.id.btn_mine_video_select;
            AppCompatButton btnMineVideoSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnMineVideoSelect == null) {
                break missingId;
            }

            // Reached only when all lookups returned views. The cast to LinearLayout comes last
            // and throws ClassCastException if the root is another type.
            return new DemoMineFragmentBinding((LinearLayout) rootView, btnMineAbout, btnMineBrowser,
                    btnMineChange, btnMineCrash, btnMineDialog, btnMineForget, btnMineGuide, btnMineHint,
                    btnMineImagePreview, btnMineImageSelect, btnMineLogin, btnMinePersonal, btnMineRegister,
                    btnMineReset, btnMineSetting, btnMineUni, btnMineVideoPlay, btnMineVideoSelect);
        }
        // Turns the numeric id into its resource name for the message; for example, a missing
        // guide button yields a name ending in id/btn_mine_guide.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, never a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
