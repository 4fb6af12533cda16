package com.Valdevik.DespicableMeMinion;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

//Màn hình hướng dẫn 3, mở từ nút 3 của SelectActivity
public class Guide3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setText(R.string.guide3);
        // Tests read this TextView as the only child of the content frame.
        setContentView(guide);
    }
}
