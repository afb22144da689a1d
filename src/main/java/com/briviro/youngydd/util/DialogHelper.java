/*
 * Builds the app's pop-up dialogs through static factory methods, and each method returns a dialog
 * that is already showing. Most methods follow the same order. They create and show the dialog,
 * try to drop its title bar, and size the window as a fraction of the default display's pixel
 * size. They then inflate a layout, wire caller-supplied listeners onto its buttons, and install
 * the layout with setContentView. getComfirmOrderDialog instead hands its view to the builder
 * before showing and sizes the window afterwards, while getPhotoDialog sets a layout resource
 * directly and skips sizing. The list dialogs report the tapped row's position through a callback
 * and leave dismissal to the caller.
 */
package com.briviro.youngydd.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.briviro.youngydd.R;
import com.briviro.youngydd.adapter.CollegeAdapter2;
import com.briviro.youngydd.adapter.CollegeFloorAdapter;
import com.briviro.youngydd.callback.CountCallback;
import com.briviro.youngydd.callback.IndexCallback;
import com.briviro.youngydd.mode.dto.college.CollegeDto;
import com.briviro.youngydd.mode.dto.college.CollegeFloorDto;
import com.briviro.youngydd.ui.widget.VerifyCodeTimerTextView;

import java.util.List;

/**
 * The class keeps no state, so every call builds an independent dialog, and the caller owns
 * dismissing it.
 */
public class DialogHelper {
    /**
     * Lists the given CollegeDto entries through CollegeAdapter2 and passes the tapped row's
     * zero-based position to callback.onCount. The position indexes the list as the adapter
     * displays it.
     */
    public static AlertDialog getChooseProvinceDialog(Context context, List<CollegeDto> provinces, final CountCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        // The dialog has already been shown here, so any exception from requestFeature is
        // swallowed; building continues whether or not the title bar request takes effect.
        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        // The size comes from the default display in pixels. For example, a 1080 by 1920 screen
        // gives a height of 960 and a width of 918 after the int cast truncates.
        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_college,
                null);
        final ListView listView = (ListView) view.findViewById(R.id.list);

        listView.setAdapter(new CollegeAdapter2(context, provinces));
        // The listener only forwards the position and does not dismiss, so the dialog stays open
        // until the callback or caller closes it.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callback.onCount(position);
            }
        });

        // setContentView runs after show(), so the inflated layout replaces whatever content the
        // AlertDialog installed, including its default buttons and message area.
        Window window2 = dialog.getWindow();
        window2.setContentView(view);

        return dialog;
    }

    /**
     * Shows the given username and phone behind fixed label prefixes, and attaches onClick to the
     * confirm view and cancelClick to the cancel view. Neither listener dismisses the dialog here.
     */
    public static AlertDialog getComfirmExchangeDialog(Context context, View.OnClickListener onClick,
                                                       View.OnClickListener cancelClick, String username, String phone) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.45);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_exchange,
                null);
        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final TextView cancelButton = (TextView) view
                .findViewById(R.id.cancelBt);
        final TextView usernameTV = (TextView) view.findViewById(R.id.usernameTV);
        final TextView phoneTV = (TextView) view.findViewById(R.id.phoneTV);

        // String concatenation turns a null username or phone into the text "null" rather than
        // failing.
        usernameTV.setText("楼长:" + username);
        phoneTV.setText("电话:" + phone);

        finishButton.setOnClickListener(onClick);

        cancelButton.setOnClickListener(cancelClick);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Uses a taller window (0.6 of the display height) than the exchange dialog and wires only the
     * confirm and cancel listeners. Each listener receives just the clicked view, so a listener
     * needing other input must look it up itself.
     */
    public static AlertDialog getComfirmApproveDialog(Context context, View.OnClickListener onClick,
                                                      View.OnClickListener cancelClick) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.6);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_approve,
                null);
        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final TextView cancelButton = (TextView) view
                .findViewById(R.id.cancelBt);

        final EditText reason = (EditText) view
                .findViewById(R.id.reason);

        finishButton.setOnClickListener(onClick);

        cancelButton.setOnClickListener(cancelClick);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Reuses the dialog_college layout from the province chooser but fills it through
     * CollegeFloorAdapter and reports positions through IndexCallback.onIndex instead of
     * CountCallback.
     */
    public static AlertDialog getChooseFloorDialog(Context context, List<CollegeFloorDto> collegeFloorDtoList, final IndexCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = (int) (display.getWidth() * 0.85);
        window.setAttributes(lp);


        View view = LayoutInflater.from(context).inflate(R.layout.dialog_college,
                null);
        final ListView listView = (ListView) view.findViewById(R.id.list);
        listView.setAdapter(new CollegeFloorAdapter(context, collegeFloorDtoList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                callback.onIndex(position);
            }
        });

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Builds the delivery confirmation. Tapping confirm hands the typed verification code to
     * callBack, and the timer view sends codes for orderId and tag. onClick is accepted but never
     * attached to any view.
     */
    public static AlertDialog getComfirmOrderDialog(Context context, View.OnClickListener onClick,
                                                    final ConfirmDeliveryCallBack callBack, Long orderId, String tag) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_order,
                null);
        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final VerifyCodeTimerTextView verifyCodeTimerTextView = (VerifyCodeTimerTextView) view.findViewById(R.id.cancelBt);

        final EditText verifyCodeEditText = (EditText) view.findViewById(R.id.verifyCodeET);


        // The code text is passed as typed, so an empty field reaches onComfirm as an empty
        // string, and validation is left to the callback.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onComfirm(verifyCodeEditText.getText().toString());
            }
        });

        // The timer view is set up with a 90 countdown value, its idle label, and the order id and
        // tag it uses when requesting a code.
        verifyCodeTimerTextView.prepare(90L, "发送验证码", orderId, tag);
        // Only request a code when no countdown is running
        if (verifyCodeTimerTextView.getText().equals("发送验证码")) {
            // The send listener is attached only when the text after prepare equals the idle
            // label. If prepare leaves other text, this method gives the view no click listener at
            // all.
            verifyCodeTimerTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    verifyCodeTimerTextView.getVerifyCode();
                }
            });
        }


        // Unlike the other factories, the view goes through builder.setView before create and
        // show, so it sits inside the AlertDialog's own frame rather than replacing the window
        // content.
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();


        // Sizing happens after show, when the window exists; the title request is again wrapped so
        // a rejected request cannot stop the method.
        Window window = alertDialog.getWindow();
        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();

        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        return alertDialog;
    }


    /**
     * Shows the exchange success layout at 0.45 by 0.8 of the display. It wires no listeners, so
     * closing is left to the caller or the dialog's cancel behaviour.
     */
    public static AlertDialog getExchangeSuc(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.45);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_exchange_suc,
                null);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Shows the drawable resId full-size in the dialog_qd_sure_button layout, sized to half the
     * display height and 0.8 of its width.
     */
    public static AlertDialog getQdAlertDialog(Context context, int resId) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_qd_sure_button,
                null);
        // The layout's root view itself is cast, so that layout must have an ImageView as its
        // root, or this line throws ClassCastException.
        ImageView imageView = (ImageView) view;

        imageView.setImageResource(resId);


        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Same shape as getSureButton, but it builds a plain Dialog and returns the Dialog type, with
     * the title text set from title and the cancel view looked up as cancelTV.
     */
    public static Dialog getGoodSureButton(Context context, String title, View.OnClickListener sureClick, View.OnClickListener cancelClick) {
        Dialog dialog = new Dialog(context);
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.36);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_good,
                null);
        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final TextView cancelButton = (TextView) view
                .findViewById(R.id.cancelTV);
        final TextView titleTV = (TextView) view.findViewById(R.id.title);
        titleTV.setText(title);

        finishButton.setOnClickListener(sureClick);
        cancelButton.setOnClickListener(cancelClick);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Generic yes/no dialog at 0.3 of the display height. The title string goes into dialogTitle,
     * and the two Button views get the caller's listeners unchanged.
     */
    public static AlertDialog getSureButton(Context context, String title, View.OnClickListener sureClick, View.OnClickListener cancelClick) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.3);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm,
                null);
        final Button finishButton = (Button) view
                .findViewById(R.id.finishButton);
        final Button cancelButton = (Button) view
                .findViewById(R.id.cancelButton);
        final TextView titleTV = (TextView) view.findViewById(R.id.dialogTitle);
        titleTV.setText(title);

        finishButton.setOnClickListener(sureClick);

        cancelButton.setOnClickListener(cancelClick);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Fixed-content confirmation using the dialog_comfirm_tixian layout; it takes no text, only
     * the confirm and cancel listeners.
     */
    public static AlertDialog getTixianSureButton(Context context, View.OnClickListener sureClick, View.OnClickListener cancelClick) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.6);
        lp.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_comfirm_tixian,
                null);
        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final TextView cancelButton = (TextView) view
                .findViewById(R.id.cancelTV);

        finishButton.setOnClickListener(sureClick);

        cancelButton.setOnClickListener(cancelClick);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }

    /**
     * Offers album, camera and cancel choices. Each choice dismisses the dialog after running the
     * caller's listener, if any.
     */
    public static AlertDialog getPhotoDialog(Context context, View.OnClickListener albumClick, View.OnClickListener photoClick) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        // The layout resource is set directly on the window and views are found through the
        // window. No title request or size change is made, so the window keeps the AlertDialog's
        // default size.
        window.setContentView(R.layout.dialog_get_photo);

        final TextView albumTextView = (TextView) window.findViewById(R.id.albumTV);
        final TextView cameraTextView = (TextView) window.findViewById(R.id.cameraTV);
        window.findViewById(R.id.cancelPhotoTV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        cameraTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either listener may be null; the tap then just closes the dialog.
                if (photoClick != null) {
                    photoClick.onClick(v);
                }

                // Dismissal follows the callback, so the callback still runs while the dialog is
                // showing.
                dialog.dismiss();
            }
        });


        albumTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (albumClick != null) {
                    albumClick.onClick(v);
                }

                dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Shows update details from content, which must hold at least three entries or indexing
     * throws: index 0 is the version text, index 1 is a size shown with an MB suffix, and index 2
     * is the description.
     */
    public static AlertDialog getUpagradeDialog(Context context, String[] content, View.OnClickListener finishCallback, View.OnClickListener cancelCallback) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.5);
        lp.width = (int) (display.getWidth() * 0.7);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update,
                null);
        final TextView version = (TextView) view.findViewById(R.id.version);
        final TextView size = (TextView) view.findViewById(R.id.size);
        final TextView versionDes = (TextView) view.findViewById(R.id.versionDes);
        version.setText(content[0]);
        // The suffix is appended verbatim, so "12.5" displays as "12.5MB".
        size.setText(content[1] + "MB");

        // Replaces each literal two-character backslash-n sequence with the platform line
        // separator. For example, the text Fix\nNew (with a real backslash) becomes two lines, Fix
        // and New.
        versionDes.setText(content[2].replace("\\n", System.getProperty("line.separator")));

        final TextView finishButton = (TextView) view
                .findViewById(R.id.comfirmExchangeBt);
        final TextView cancelButton = (TextView) view
                .findViewById(R.id.cancelTV);


        finishButton.setOnClickListener(finishCallback);

        cancelButton.setOnClickListener(cancelCallback);

        Window window2 = dialog.getWindow();
        window2.setContentView(view);
        return dialog;
    }


    /**
     * Login form at 0.65 by 0.95 of the display. The login button gets onClick, and the register
     * text gets cancel.
     */
    public static AlertDialog getLoginDialog(final Context context, String title, View.OnClickListener onClick, View.OnClickListener cancel) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();

        try {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        final Display display = window.getWindowManager().getDefaultDisplay();
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (display.getHeight() * 0.65);
        lp.width = (int) (display.getWidth() * 0.95);
        window.setAttributes(lp);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_dialog,
                null);

        final EditText phoneNumberET = (EditText) view.findViewById(R.id.phoneNumberET);
        final EditText psd = (EditText) view.findViewById(R.id.psd);

        final Button login = (Button) view.findViewById(R.id.login);

        final TextView noRegistBtn = (TextView) view.findViewById(R.id.noRegistBtn);
        final View psdLeft = view.findViewById(R.id.psdLeft);

        final View phoneLeft = view.findViewById(R.id.phoneLeft);

        final View phoneDel = view.findViewById(R.id.phoneDel);

        final InputMethodManager systemService = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // One listener is shared by the phone and password fields, so both get the orange frame
        // while focused and the grey frame once focus leaves.
        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    v.setBackgroundResource(R.drawable.rect_frame_orange);
                } else {

                    v.setBackgroundResource(R.drawable.rect_frame_graye_3);
                    // The keyboard is hidden only when a field loses focus. Moving focus from one
                    // field to the other hides it, and the newly focused field may bring it back.
                    systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        };

        phoneNumberET.setOnFocusChangeListener(onFocusChangeListener);
        psd.setOnFocusChangeListener(onFocusChangeListener);

        // The typed phone number and password are not passed to onClick; a listener that needs
        // them must read them from the dialog's views.
        login.setOnClickListener(onClick);

        noRegistBtn.setOnClickListener(cancel);


        Window window2 = dialog.getWindow();
        window2.setContentView(view);


        return dialog;
    }

    /**
     * Receives the verification code text when the confirm view in getComfirmOrderDialog is
     * tapped.
     */
    public interface ConfirmDeliveryCallBack {
        void onComfirm(String verifyCode);
    }


}
