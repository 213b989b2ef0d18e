/*
 * Displays every saved row: onCreate reads all rows once through DBHelper.getalldata, newest
 * first, and hands the list to myadapter inside a vertical RecyclerView.
 */
package com.neXus.cashcounter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class fatchdata extends AppCompatActivity {

    RecyclerView recyclerView;
    ArrayList<model> models;
    myadapter myadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatchdata);

        recyclerView = findViewById(R.id.recyclerview);

        DBHelper dbHelper=new DBHelper(this);

        // The database is read only here, in onCreate, so the list reflects the table as it was
        // when the screen was created.
        models = dbHelper.getalldata();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myadapter=new myadapter(models,this);
        recyclerView.setAdapter(myadapter);

    }
}
