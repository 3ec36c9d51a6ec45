/*
 * Shows one of two legal texts, chosen by the "TYPE" extra: "KVKK" loads the privacy policy and
 * "USER_AGREEMENT" loads the privacy contract, both through MemberApi. Each request runs
 * asynchronously through Retrofit. The progress bar is shown before the request is enqueued and
 * hidden in both callbacks. A successful result's textTr is rendered as HTML and a matching title
 * is set; a missing body or failed result shows a generic toast.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.belvetec.ekitap.client.model.response.ContractResponse;
import com.belvetec.sofra.utilities.PicassoImageGetter;
import com.squareup.picasso.Picasso;

import retrofit2.Response;

public class ContractActivity extends AppCompatActivity {

    private final String TYPE = "TYPE";
    private Activity activity;
    private Context context;
    private ImageView iv_back;
    private ProgressBar progressBar;
    private Bundle b;
    private String contractType;
    private TextView tv_title, tv_desc;
    private ContractResponse contractResponse;
    /**
     * Built during field initialisation, before onCreate runs, so the service exists when a
     * request starts.
     */
    private MemberApi mMemberApi = new ApiClient(false).createService(MemberApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);

        context = this;
        activity = this;
        b = getIntent().getExtras();
        // Callers must start this screen with extras that hold a non-null "TYPE" string, because
        // both are read without checks.
        contractType = b.getString(TYPE);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        progressBar = findViewById(R.id.progressBar);
        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });

        // Any other TYPE value matches neither case, so no request is made and the title and text
        // keep what the layout defines.
        switch (contractType) {
            case "KVKK":
                getKVKK();
                break;
            case "USER_AGREEMENT":
                getUserAgreement();
                break;
        }
    }

    private void getKVKK() {
        progressBar.setVisibility(View.VISIBLE);
        // The data protection (KVKK) text is the service's privacy policy.
        retrofit2.Call<ContractResponse> _response = mMemberApi.getPrivacyPolicy();
        _response.enqueue(new retrofit2.Callback<ContractResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ContractResponse> call, Response<ContractResponse> response) {
                progressBar.setVisibility(View.GONE);
                // Retrofit returns a null body for non-2xx responses, and that case falls into the
                // outer else and shows the generic toast.
                contractResponse = response.body();
                if (contractResponse != null) {
                    // Both the success flag and a non-null result are required before textTr is
                    // read; otherwise the generic error toast is shown.
                    if (contractResponse.getSuccess() && contractResponse.getResult() != null) {
                        tv_title.setText("Kişisel Verilerin Korunma Kanunu");
                        // Passing an image getter lets img tags in the text load through Picasso
                        // into tv_desc; the null third argument means no custom tag handler is
                        // used.
                        Spanned htmlText = Html.fromHtml(contractResponse.getResult().textTr, new PicassoImageGetter(tv_desc, getResources(), Picasso.get()), null);
                        tv_desc.setText(htmlText);
                    } else {
                        Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ContractResponse> call, Throwable t) {
                // Reached on network or conversion errors; the progress bar is hidden here too, so
                // it does not stay visible after a failure.
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Works like getKVKK apart from the endpoint and the title, so any change to response handling
     * has to be made in both methods.
     */
    private void getUserAgreement() {
        progressBar.setVisibility(View.VISIBLE);
        // The user agreement is the service's privacy contract.
        retrofit2.Call<ContractResponse> _response = mMemberApi.getPrivacyContract();
        _response.enqueue(new retrofit2.Callback<ContractResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ContractResponse> call, Response<ContractResponse> response) {
                progressBar.setVisibility(View.GONE);
                contractResponse = response.body();
                if (contractResponse != null) {
                    if (contractResponse.getSuccess() && contractResponse.getResult() != null) {
                        tv_title.setText("Gizlilik Sözleşmesi");
                        Spanned htmlText = Html.fromHtml(contractResponse.getResult().textTr, new PicassoImageGetter(tv_desc, getResources(), Picasso.get()), null);
                        tv_desc.setText(htmlText);
                    } else {
                        Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Beklenmeyen bir hata ile karşılaşıldı!", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ContractResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_LONG).show();
                t.printStackTrace();
            }
        });
    }

}
