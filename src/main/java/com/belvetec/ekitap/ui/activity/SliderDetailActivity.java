/*
 * Displays one slider item's title, description and image from the launching intent's extras,
 * loading the image from its URL with Picasso. It extends AppCompatActivity directly and looks its
 * views up by id instead of using the data-binding base activity.
 */
package com.belvetec.ekitap.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belvetec.ekitap.R;
import com.belvetec.ekitap.client.ApiClient;
import com.belvetec.ekitap.client.api.MemberApi;
import com.squareup.picasso.Picasso;

public class SliderDetailActivity extends AppCompatActivity {

    private Context context;
    private Activity activity;
    private Bundle bundle;
    private ImageView iv_back, iv_image;
    private TextView tv_title, tv_desc;

    private int id;
    private String imageUrl, title, desc;
    /**
     * Extra keys; the launching screen must put its values under these exact names.
     */
    private final String ID = "ID", IMG_URL = "IMG_URL", TITLE = "TITLE", DESC = "DESC";
    private final MemberApi mMemberApi = new ApiClient(false).createService(MemberApi.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider_detail);

        context = this;
        activity = this;
        // The extras must be present, because the reads below call the bundle without a null
        // check.
        bundle = getIntent().getExtras();
        // getInt returns 0 when the "ID" key is absent.
        id = bundle.getInt(ID);
        imageUrl = bundle.getString(IMG_URL);
        title = bundle.getString(TITLE);
        desc = bundle.getString(DESC);

        iv_back = findViewById(R.id.iv_back);
        iv_image = findViewById(R.id.iv_image);
        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);

        tv_title.setText(title);
        tv_desc.setText(desc);
        Picasso.get()
                .load(imageUrl)
                .into(iv_image);

        // The back icon goes through onBackPressed, so it behaves like the system back action.
        iv_back.setOnClickListener(view -> onBackPressed());

    }
}
