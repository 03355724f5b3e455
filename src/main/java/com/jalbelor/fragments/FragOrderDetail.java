/*
 * Shows an order form that lists up to four lines passed in as arguments and asks for a name and a
 * mobile number, then sends them to a server as a GET request. On success it moves to a
 * confirmation screen. The argument values are copied into fields in onCreateView and read again
 * when Submit calls save, which checks the inputs and connectivity before calling sendEmailAPI.
 * The reply arrives asynchronously; if the activity's state has been saved by then, the move is
 * deferred through a flag that onResume checks. While the form is shown it sets the host's
 * toolbar, and onDestroy resets it.
 */
package com.jalbelor.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalbelor.R;
import com.jalbelor.activities.MainActivity;
import com.jalbelor.activities.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class FragOrderDetail extends Fragment {
    private MainActivity mMainActivity;
    private ProgressDialog mProgressDialog;
    private String mHeading;
    private EditText mEtName, mEtMobile;
    /**
     * These start as empty strings and are overwritten only by non-empty arguments, so none of the
     * four query values sent is ever null.
     */
    private String mContent1 = "", mContent2 = "", mContent3 = "", mContent4 = "";
    private Boolean isCancel = false;
    private boolean mSentWhileStopped = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast makes MainActivity the only valid host; any other activity throws
        // ClassCastException here. Every later use of the toolbar and the fragment manager relies
        // on this reference.
        mMainActivity = (MainActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMainActivity.mToolbarHeading.setText(R.string.Mail_header);
        mMainActivity.mToolbarHome.setVisibility(View.GONE);
        mMainActivity.mToolbarBack.setVisibility(View.VISIBLE);
        // An order that was sent while the activity was stopped shows its confirmation now.
        if (mSentWhileStopped) {
            // The flag is cleared before navigating, so a later resume does not push a second
            // confirmation.
            mSentWhileStopped = false;
            mMainActivity.removeAllStack();
            mMainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FragConfirmation()).addToBackStack(null).commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMainActivity.mToolbarHeading.setText(R.string.Selection_header);
        mMainActivity.mToolbarHome.setVisibility(View.VISIBLE);
        mMainActivity.mToolbarBack.setVisibility(View.GONE);
        // This dismisses the dialog if a request is still running when the fragment is destroyed.
        if (mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_order_detail, container, false);
        mProgressDialog = new ProgressDialog(mMainActivity);
        mProgressDialog.setMessage(getString(R.string.please_wait));
        // The dialog is not cancelable, so Back or a touch cannot close it while a request runs;
        // only the callbacks or onDestroy dismiss it.
        mProgressDialog.setCancelable(false);

        TextView tvHeading = view.findViewById(R.id.tvHeading);
        mHeading = tvHeading.getText().toString();

        TextView textContent1 = view.findViewById(R.id.tvContent1);
        TextView textContent2 = view.findViewById(R.id.tvContent2);
        TextView textContent3 = view.findViewById(R.id.tvContent3);
        TextView textContent4 = view.findViewById(R.id.tvContent4);
        mEtName = view.findViewById(R.id.etName);
        mEtMobile = view.findViewById(R.id.etMobile);
        TextView tvSubmit = view.findViewById(R.id.tvSubmit);
        String content1 = null, content2 = null, content3 = null, content4 = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            content1 = bundle.getString("Row1");
            content2 = bundle.getString("Row2");
            content3 = bundle.getString("Row3");
            content4 = bundle.getString("Row4");
        }
        // Each row shows only when its argument is present and non-empty, and a missing bundle
        // hides all four. Example: with only Row1 and Row3 given, rows 1 and 3 show, rows 2 and 4
        // are hidden, and field2 and field4 go out empty.
        if (content1 != null && !content1.isEmpty()) {
            textContent1.setVisibility(View.VISIBLE);
            textContent1.setText(content1);
            mContent1 = content1;
        } else {
            textContent1.setVisibility(View.GONE);
        }
        if (content2 != null && !content2.isEmpty()) {
            textContent2.setVisibility(View.VISIBLE);
            textContent2.setText(content2);
            mContent2 = content2;
        } else {
            textContent2.setVisibility(View.GONE);
        }
        if (content3 != null && !content3.isEmpty()) {
            textContent3.setVisibility(View.VISIBLE);
            textContent3.setText(content3);
            mContent3 = content3;
        } else {
            textContent3.setVisibility(View.GONE);
        }
        if (content4 != null && !content4.isEmpty()) {
            textContent4.setVisibility(View.VISIBLE);
            textContent4.setText(content4);
            mContent4 = content4;
        } else {
            textContent4.setVisibility(View.GONE);
        }

        // Touching the layout outside the input fields hides the keyboard.
        LinearLayout linearOrderDetail = view.findViewById(R.id.linearOrderDetail);
        linearOrderDetail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager imm = (InputMethodManager) mMainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // Returning false leaves the touch unconsumed, so the layout's normal touch
                // handling still runs.
                return false;
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        return view;
    }


    private void save() {
        hideSoftKeyboard();
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();

        // toString never gives null, so only emptiness is tested, and a name made of spaces
        // passes. The name is checked first, so with both fields empty only the name error shows.
        // When offline, nothing is sent and no message appears.
        if (name != null && name.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.name_error, Toast.LENGTH_SHORT).show();
        } else if (mobile != null && mobile.isEmpty()) {
            Toast.makeText(mMainActivity, R.string.mobile_error, Toast.LENGTH_SHORT).show();
        } else if (isOnline()) {
            sendEmailAPI(name, mobile, mContent1, mContent2, mContent3, mContent4);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isCancel = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isCancel = false;
    }

    private void hideSoftKeyboard() {
        View view = mMainActivity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) mMainActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The mobile number goes out as the email parameter, and the four order lines go out as field1
     * to field4.
     */
    public interface ApiInterface {
        @GET("sendEmail.php?")
        Call<ResponseModel> UpdateServer(@Query("name") String name, @Query("email") String email
                , @Query("field1") String field1, @Query("field2") String field2, @Query("field3") String field3,
                                         @Query("field4") String field4);
    }


    public void sendEmailAPI(String name, String mobile, String field1, String field2, String field3, String field4) {
        // A new Retrofit client is built for each submission. The modal dialog blocks the form
        // until a callback dismisses it.
        mProgressDialog.show();
        // Retrofit requires the base URL to end with "/". The relative path is resolved against
        // it. The system property server.url points a run or a test at another server.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "https://backend.example/iws/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<ResponseModel> call = apiInterface.UpdateServer(name, mobile, field1, field2, field3, field4);
        call.enqueue(new Callback<ResponseModel>() {
            // On Android, Retrofit runs these callbacks on the main thread, which lets them touch
            // the dialog, the toasts and the fragment manager directly.
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // A reply counts as a placed order only with a 2xx status, a body, and success
                // equal to 1. For example, success 0 or a 404 status each show the server error
                // toast.
                if (response.isSuccessful() && response.body() != null) {
                    int success = response.body().getSuccess();
                    if (success == 1 && mMainActivity.getSupportFragmentManager().isStateSaved()) {
                        // No transaction may run once the state is saved, so onResume shows the
                        // confirmation.
                        mSentWhileStopped = true;
                    } else if (success == 1) {
                        // The stack is cleared before the confirmation is pushed, so Back from it
                        // returns to FragHome and not to this form.
                        mMainActivity.removeAllStack();
                        mMainActivity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new FragConfirmation()).addToBackStack(null).commit();
                    } else {
                        Toast.makeText(mMainActivity, mMainActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mMainActivity, mMainActivity.getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Transport and conversion errors land here. The details go to standard output,
                // and the localized message is shown as a toast.
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                System.out.println("" + t.getCause());
                System.out.println("" + t.getMessage());
                System.out.println("" + t.getLocalizedMessage());
                Toast.makeText(mMainActivity, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) mMainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting counts as online; with no active network at all the
        // result is false.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

}
