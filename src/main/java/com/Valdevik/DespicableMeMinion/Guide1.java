package com.Valdevik.DespicableMeMinion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

//Màn hình hướng dẫn 1, mở từ nút 1 của SelectActivity
public class Guide1 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText(R.string.guide1);
        // The bare TextView is the whole screen, so no layout resource is inflated.
        setContentView(guide);
    }
}
