/*
 * Displays one fixed layout when the activity is created and adds no state, listeners or data
 * loading of its own.
 */
package com.syrivia.syrivia30.teacher;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syrivia.syrivia30.R;

public class TeacherProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
    }
}
