/*
 * Turns counts of cash notes into amounts and a running total as the user types: ten count fields
 * are multiplied by 2000, 500, 200, 100, 50, 20, 10, 5, 2 and 1 in turn, and the ten products are
 * summed. No model object holds this data; the views are the only state. Each text watcher writes
 * its own amount field and then parses all ten amount fields again to rebuild the total, so every
 * amount field must hold integer text at all times. Saving through DBHelper, the plain-text share,
 * the summary dialog and the screenshot all read these same fields at click time. A settings
 * dialog keeps nine show/hide flags in preferences and toggles the matching rows.
 */
package com.neXus.cashcounter;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Calendar;

/**
 * A Fragment with no arguments or saved state of its own. onCreateView does all the setup, and the
 * views it binds are kept in the fields below so that every listener can reach them.
 */
public class Cashcounter extends Fragment {
        /**
         * et1 to et10 hold the counts for the 2000, 500, 200, 100, 50, 20, 10, 5, 2 and 1 notes,
         * in that order, and tvAns1 to tvAns10 hold the matching amounts. The tvAns fields and
         * tvTotalCurrency are EditText, but the watchers use them as computed output. Every total
         * is rebuilt with Integer.parseInt on all ten tvAns texts, so any value that is not an
         * integer, empty text included, sends the watcher into its catch block.
         */
        EditText et1, et2, et3, et4, et5, et6, et7, et8, et9, et10, et_name, tvAns1, tvAns2, tvAns3, tvAns4, tvAns5, tvAns6, tvAns7, tvAns8, tvAns9, tvAns10, tvTotalCurrency, tvTotalNotes;
        /**
         * Each button is bound in onCreateView and gets exactly one click listener there.
         */
        Button Savedata, screenshot, viewdata, moreapp;
        ImageButton menubutton, btnsetting, btnclear, ushare;
        /**
         * These rows are shown or hidden by the nine settings checkboxes. l1 is bound to the view
         * with id l2000, and l2 to l9 to the ids of the same name.
         */
        LinearLayout l1, l2, l3, l4, l5, l6, l7, l8, l9;

    /**
     * Inflates the layout, binds the views, shows today's date, then attaches every listener. The
     * listeners do not copy field values when they are created. They read the fields each time
     * they fire, so they always see the current text.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself. Attaching it here as well would give the view a parent before the host tries to
        // add it.
        View view = inflater.inflate(R.layout.fragment_cashcounter, container, false);

        l1 = view.findViewById(R.id.l2000);
        l2 = view.findViewById(R.id.l2);
        l3 = view.findViewById(R.id.l3);
        l4 = view.findViewById(R.id.l4);
        l5 = view.findViewById(R.id.l5);
        l6 = view.findViewById(R.id.l6);
        l7 = view.findViewById(R.id.l7);
        l8 = view.findViewById(R.id.l8);
        l9 = view.findViewById(R.id.l9);

        ushare=view.findViewById(R.id.shareu);

        et1 = view.findViewById(R.id.et1);
        et2 = view.findViewById(R.id.et2);
        et3 = view.findViewById(R.id.et3);
        et4 = view.findViewById(R.id.et4);
        et5 = view.findViewById(R.id.et5);
        et6 = view.findViewById(R.id.et6);
        et7 = view.findViewById(R.id.et7);
        et8 = view.findViewById(R.id.et8);
        et9 = view.findViewById(R.id.et9);
        et10 = view.findViewById(R.id.et10);
        et_name = view.findViewById(R.id.edt_name);
        tvAns1 = view.findViewById(R.id.tvAns1);
        tvAns2 = view.findViewById(R.id.tvAns2);
        tvAns3 = view.findViewById(R.id.tvAns3);
        tvAns4 = view.findViewById(R.id.tvAns4);
        tvAns5 = view.findViewById(R.id.tvAns5);
        tvAns6 = view.findViewById(R.id.tvAns6);
        tvAns7 = view.findViewById(R.id.tvAns7);
        tvAns8 = view.findViewById(R.id.tvAns8);
        tvAns9 = view.findViewById(R.id.tvAns9);
        tvAns10 = view.findViewById(R.id.tvAns10);
        Savedata=view.findViewById(R.id.savedata);
        viewdata=view.findViewById(R.id.viewdata);
        tvTotalCurrency = view.findViewById(R.id.tvTotalCurrency);

        // The header date is formatted once, when the view is created, in the default locale's
        // default date style. It is not refreshed while the screen stays open, unlike the date in
        // the summary dialog, which is taken on each opening.
        Calendar c = Calendar.getInstance();
        String formattedDate = DateFormat.getDateInstance().format(c.getTime());
        TextView text_date = view.findViewById(R.id.text_date);
        text_date.setText(formattedDate);


        screenshot = view.findViewById(R.id.screenshot);
        btnsetting=view.findViewById(R.id.btnsetting);
        btnclear=view.findViewById(R.id.clear);
        menubutton=view.findViewById(R.id.menubutton);
        moreapp=view.findViewById(R.id.moreapp);

        // The two storage permissions are requested every time the view is created, with request
        // code 0. The code after this call does not wait for the user's answer.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[] {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                },0);
        // A VmPolicy built from an empty Builder has no detections, so installing it replaces the
        // process-wide VM policy with one that reports nothing. That includes the check on passing
        // file Uris to other apps.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // Collects 22 values: the name, ten counts, ten amounts and the total. Each is trimmed and
        // read before the name check, so the record holds exactly what the fields show at the
        // moment of the click.
        Savedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String nameu= et_name.getText().toString().trim();
                String et1u= et1.getText().toString().trim();
                String et2u= et2.getText().toString().trim();
                String et3u= et3.getText().toString().trim();
                String et4u= et4.getText().toString().trim();
                String et5u= et5.getText().toString().trim();
                String et6u= et6.getText().toString().trim();
                String et7u= et7.getText().toString().trim();
                String et8u= et8.getText().toString().trim();
                String et9u= et9.getText().toString().trim();
                String et10u= et10.getText().toString().trim();
                String tvAns1u= tvAns1.getText().toString().trim();
                String tvAns2u= tvAns2.getText().toString().trim();
                String tvAns3u= tvAns3.getText().toString().trim();
                String tvAns4u= tvAns4.getText().toString().trim();
                String tvAns5u= tvAns5.getText().toString().trim();
                String tvAns6u= tvAns6.getText().toString().trim();
                String tvAns7u= tvAns7.getText().toString().trim();
                String tvAns8u= tvAns8.getText().toString().trim();
                String tvAns9u= tvAns9.getText().toString().trim();
                String tvAns10u= tvAns10.getText().toString().trim();
                String tvTotalu= tvTotalCurrency.getText().toString().trim();



                // Only the name is required. An empty count field is passed along as an empty
                // string, and nothing here checks that the counts or amounts are numbers.
                if(!et_name.getText().toString().isEmpty()) {
                    // A new DBHelper is made on every click, and the insert runs on the main
                    // thread before the toast is shown.
                    DBHelper dbHelper = new DBHelper(getContext());
                    // The argument order is name, the ten counts, the total, then the ten amounts.
                    // The parameter order of insertdata must match it, or values are stored in the
                    // wrong columns.
                    long rowId = dbHelper.insertdata(nameu, et1u, et2u, et3u, et4u,et5u,et6u, et7u, et8u, et9u, et10u,
                            tvTotalu,tvAns1u, tvAns2u, tvAns3u, tvAns4u,tvAns5u,tvAns6u, tvAns7u, tvAns8u, tvAns9u, tvAns10u);

                    // Only a row id above zero counts as success. Any other value is appended to
                    // the failure toast, so a return of -1 shows as "Failed-1".
                    if (rowId > 0) {
                        Toast.makeText(getContext(), "saved", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Failed" + rowId, Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getContext(), "Please Enter The name", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Starts the fatchdata activity with no extras, so this intent hands over nothing from the
        // current fields.
        viewdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent viewdata = new Intent(getActivity(), fatchdata.class);
              startActivity(viewdata);


            }
        });
        // Shares the counts as plain text through any app that accepts ACTION_SEND. The text is
        // built from the live field values at click time.
        ushare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharethis = new Intent(Intent.ACTION_SEND);
                sharethis.setType("text/plain");
                // Each line is the note value, the trimmed count, " = " and the trimmed amount.
                // For a name of "Shop", et1 "3" and tvAns1 "6000", the text starts "Shop", then
                // "2000X3 = 6000". An empty count with an amount of "0" gives a line such as "500x
                // = 0". The last line is the total after "Total Rs : ".
                sharethis.putExtra(Intent.EXTRA_TEXT, et_name.getText().toString().trim() + "\n2000X" + et1.getText().toString().trim() + " = " + tvAns1.getText().toString().trim() + "\n500x" + et2.getText().toString().trim() + " = " + tvAns2.getText().toString().trim() +
                        "\n200x" + et3.getText().toString().trim() + " = " + tvAns3.getText().toString().trim()
                        +"\n100x" + et4.getText().toString().trim() + " = " + tvAns4.getText().toString().trim()+
                        "\n50x" + et5.getText().toString().trim() + " = " + tvAns5.getText().toString().trim()+
                        "\n20x" + et6.getText().toString().trim() + " = " + tvAns6.getText().toString().trim()+
                        "\n10x" + et7.getText().toString().trim() + " = " + tvAns7.getText().toString().trim()+
                        "\n5x" + et8.getText().toString().trim() + " = " + tvAns8.getText().toString().trim()+
                        "\n2x" + et9.getText().toString().trim() + " = " + tvAns9.getText().toString().trim()+
                        "\n1x" + et10.getText().toString().trim() + " = " + tvAns10.getText().toString().trim()+
                        "\nTotal Rs : " + tvTotalCurrency.getText().toString().trim());

                // The chooser lets the user pick the target app on every share instead of using a
                // saved default.
                startActivity(Intent.createChooser(sharethis, "Share Application"));


            }
        });



        // Recomputes tvAns1 and the total after each edit of et1. Only onTextChanged does any
        // work. By the time it is called the text has already changed, so et1.getText() returns
        // the new value.
        TextWatcher tw1 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // String.matches must match the whole string, so only the exact texts "0" and
                    // "-0" are cleared. Texts such as "05" or "10" are kept. setText("") calls
                    // this watcher again straight away with empty text, and that nested call
                    // writes "0" and rebuilds the total. Back in the outer call, et1 is now empty,
                    // so the empty branch below runs a second time. Only et1 has this check; the
                    // other nine fields accept "0".
                    if (et1.getText().toString().matches("^0")||et1.getText().toString().matches("^-0")) {
                        et1.setText("");
                    }

                    // Writing "0" before the sum gives this row a number to parse. If et1 goes
                    // from "3" to empty while the other amounts add up to 2500, tvAns1 becomes "0"
                    // and the total becomes "2500".
                    if (et1.getText().toString().isEmpty()) {
                        tvAns1.setText("0");
                        // Parses all ten amount fields and adds them as int. A field that is not
                        // integer text throws NumberFormatException into the catch block. A sum
                        // above 2147483647 wraps to a negative number without an error, because
                        // int addition is unchecked.
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    // For a count of "3", tvAns1 becomes "6000". Letters, an empty sign such as
                    // "-", or a number beyond int range make parseInt throw. A count above 1073741
                    // is parsed, but 2000 times it passes int range and wraps to a negative
                    // amount. For example, 1073742 × 2000 = 2147484000, which is over 2147483647.
                    if (!et1.getText().toString().equals("")) {
                        tvAns1.setText(String.valueOf(Integer.parseInt(et1.getText().toString()) * 2000));

                        // The total must be rebuilt after tvAns1 is written so that it includes
                        // the new amount. If tvAns1 is "6000", tvAns2 is "2000" and all other
                        // amounts are "0", the total becomes "8000".
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // Resets this row only: the amount goes to "0" and the count is emptied. That
                    // setText("") runs this watcher again with empty text, which rebuilds the
                    // total from the amounts now in place.
                    Toast.makeText(getContext(), "Enter Valied Value", Toast.LENGTH_SHORT).show();
                    tvAns1.setText("0");
                    et1.setText("");
                    e.printStackTrace();
                }

            }};
        // The watcher is registered during onCreateView. Text that the system restores into et1
        // later, while restoring view state, also goes through it and recomputes the row.
        et1.addTextChangedListener(tw1);


        // The same scheme as tw1, for et2 with a factor of 500. There is no lone-"0" check here,
        // so "0" parses and gives an amount of "0".
        TextWatcher tw2 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // An empty count stands for zero. "0" is written before the sum so the parse
                    // of tvAns2 succeeds.
                    if (et2.getText().toString().isEmpty()) {
                        tvAns2.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et2.getText().toString().equals("")) {
                        // A count of "4" gives an amount of "2000". Counts above 4294967 wrap,
                        // because 500 times the count then passes int range.
                        tvAns2.setText(String.valueOf(Integer.parseInt(et2.getText().toString()) * 500));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));

                    }
                }
                catch (Exception e){
                    // Resets only row two. Emptying et2 runs this watcher again, which writes "0"
                    // and rebuilds the total.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns2.setText("0");
                    et2.setText("");
                    e.printStackTrace();
                }
            }};
        // Like the other watchers, this fires for typing, for setText from code, and for the clear
        // button.
        et2.addTextChangedListener(tw2);

        // The same scheme for et3 with a factor of 200.
        TextWatcher tw3 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // An emptied field counts as zero so the total can still be parsed.
                    if (et3.getText().toString().isEmpty()) {
                        tvAns3.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et3.getText().toString().equals("")) {
                        // A count of "7" gives an amount of "1400". Counts above 10737418 wrap
                        // past int range when multiplied by 200.
                        tvAns3.setText(String.valueOf(Integer.parseInt(et3.getText().toString()) * 200));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // A parse failure anywhere in the sum lands here. It resets only this row,
                    // even when the bad text was in another amount field.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns3.setText("0");
                    et3.setText("");
                    e.printStackTrace();
                }
            }};
        et3.addTextChangedListener(tw3);

        // The same scheme for et4 with a factor of 100.
        TextWatcher tw4 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // Writing "0" first keeps tvAns4 parseable for the sum below.
                    if (et4.getText().toString().isEmpty()) {
                        tvAns4.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et4.getText().toString().equals("")) {
                        // A count of "12" gives an amount of "1200". Counts above 21474836 wrap
                        // when multiplied by 100.
                        tvAns4.setText(String.valueOf(Integer.parseInt(et4.getText().toString()) * 100));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // Row four is reset, and the nested watcher call from setText("") rebuilds the
                    // total.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns4.setText("0");
                    et4.setText("");
                    e.printStackTrace();
                }
            }};
        et4.addTextChangedListener(tw4);

        // The same scheme for et5 with a factor of 50.
        TextWatcher tw5 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // The empty case puts a zero amount in place before the total is summed.
                    if (et5.getText().toString().isEmpty()) {
                        tvAns5.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et5.getText().toString().equals("")) {
                        // A count of "9" gives an amount of "450". Counts above 42949672 wrap when
                        // multiplied by 50.
                        tvAns5.setText(String.valueOf(Integer.parseInt(et5.getText().toString()) * 50));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // Resets row five. The toast is shown once for each failed pass, and the
                    // nested pass run by setText("") can show it again.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns5.setText("0");
                    et5.setText("");
                    e.printStackTrace();
                }
            }};
        et5.addTextChangedListener(tw5);

        // The same scheme for et6 with a factor of 20.
        TextWatcher tw6 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // An empty count becomes an amount of "0" before the total is recomputed.
                    if (et6.getText().toString().isEmpty()) {
                        tvAns6.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et6.getText().toString().equals("")) {
                        // A count of "15" gives an amount of "300". Counts above 107374182 wrap
                        // when multiplied by 20.
                        tvAns6.setText(String.valueOf(Integer.parseInt(et6.getText().toString()) * 20));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // Resets row six, and the nested watcher call rebuilds the total.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns6.setText("0");
                    et6.setText("");
                    e.printStackTrace();
                }
            }};
        et6.addTextChangedListener(tw6);

            // The same scheme for et7 with a factor of 10.
            TextWatcher tw7 = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    try {


                        // An emptied count leaves "0" in tvAns7 so the sum can parse it.
                        if (et7.getText().toString().isEmpty()) {
                            tvAns7.setText("0");
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));
                        }
                        if (!et7.getText().toString().equals("")) {
                            // A count of "8" gives an amount of "80". Counts above 214748364 wrap
                            // when multiplied by 10.
                            tvAns7.setText(String.valueOf(Integer.parseInt(et7.getText().toString()) * 10));
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));

                        }
                    }
                    catch (Exception e){
                        // Resets row seven. Because et7 is emptied, the nested call writes "0" and
                        // sums again.
                        Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                        tvAns7.setText("0");
                        et7.setText("");
                        e.printStackTrace();
                    }
                }};
            et7.addTextChangedListener(tw7);

            // The same scheme for et8 with a factor of 5.
            TextWatcher tw8 = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    try {


                        // "0" is written first so the ten-field sum stays parseable.
                        if (et8.getText().toString().isEmpty()) {
                            tvAns8.setText("0");
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));
                        }
                        if (!et8.getText().toString().equals("")) {
                            // A count of "3" gives an amount of "15". Counts above 429496729 wrap
                            // when multiplied by 5.
                            tvAns8.setText(String.valueOf(Integer.parseInt(et8.getText().toString()) * 5));
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));
                        }
                    }
                    catch (Exception e){
                        // Resets row eight, and the nested watcher call rebuilds the total.
                        Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                        tvAns8.setText("0");
                        et8.setText("");
                        e.printStackTrace();
                    }
                }};
            et8.addTextChangedListener(tw8);

            // The same scheme for et9 with a factor of 2.
            TextWatcher tw9 = new TextWatcher() {
                public void afterTextChanged(Editable s) {
                }
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    try {


                        // An empty count becomes a zero amount before the total is summed.
                        if (et9.getText().toString().isEmpty()) {
                            tvAns9.setText("0");
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));
                        }
                        if (!et9.getText().toString().equals("")) {
                            // A count of "6" gives an amount of "12". Counts above 1073741823 wrap
                            // when doubled.
                            tvAns9.setText(String.valueOf(Integer.parseInt(et9.getText().toString()) * 2));
                            tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                    Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                    (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                    ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                    +Integer.parseInt(tvAns10.getText().toString())));

                        }
                    }
                    catch (Exception e){
                        // Resets row nine, and the nested watcher call rebuilds the total.
                        Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                        tvAns9.setText("0");
                        et9.setText("");
                        e.printStackTrace();
                    }
                }};
            et9.addTextChangedListener(tw9);

        // The same scheme for et10, the 1 note.
        TextWatcher tw10 = new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                try {


                    // An empty count sets tvAns10 to "0" before the sum.
                    if (et10.getText().toString().isEmpty()) {
                        tvAns10.setText("0");
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                    if (!et10.getText().toString().equals("")) {
                        // Multiplying by 1 leaves the parsed count unchanged, so a count of "25"
                        // gives an amount of "25". Only a count beyond 2147483647, which parseInt
                        // rejects, reaches the catch block.
                        tvAns10.setText(String.valueOf(Integer.parseInt(et10.getText().toString())*1 ));
                        tvTotalCurrency.setText(String.valueOf(Integer.parseInt(tvAns1.getText().toString())+Integer.parseInt(tvAns2.getText().toString())+
                                Integer.parseInt(tvAns3.getText().toString())+Integer.parseInt(tvAns4.getText().toString())+Integer.parseInt
                                (tvAns5.getText().toString())+Integer.parseInt(tvAns6.getText().toString())+Integer.parseInt(tvAns7.getText().toString
                                ())+Integer.parseInt(tvAns8.getText().toString())+Integer.parseInt(tvAns9.getText().toString())
                                +Integer.parseInt(tvAns10.getText().toString())));
                    }
                }
                catch (Exception e){
                    // Resets row ten, and the nested watcher call rebuilds the total.
                    Toast.makeText(getContext(), "Enter Valied Valaue", Toast.LENGTH_SHORT).show();
                    tvAns10.setText("0");
                    et10.setText("");
                    e.printStackTrace();
                }
            }};
        et10.addTextChangedListener(tw10);

        // Builds a new settings dialog on every click. The checkbox states come from preferences,
        // and each change is saved and applied to its row at once, so the OK button has nothing
        // left to commit.
        btnsetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final AlertDialog.Builder settingbox = new AlertDialog.Builder(getContext());
                LayoutInflater inflater = getLayoutInflater();
                // Inflating with a null root means the layout's root layout parameters are not
                // applied. The dialog sizes the view itself.
                View dialogView = inflater.inflate(R.layout.hidelayout, null);
                settingbox.setView(dialogView);

                final AlertDialog b = settingbox.create();
                    // A non-cancelable dialog is not closed by back or by a touch outside it. Only
                    // the OK button below dismisses it.
                    b.setCancelable(false);


                CheckBox btn_switch1;
                CheckBox btn_switch2,btn_switch3,btn_switch4,btn_switch5,btn_switch6,btn_switch7,btn_switch8,btn_switch9;


               btn_switch1 = dialogView.findViewById(R.id.button1);
                btn_switch2 = dialogView.findViewById(R.id.button4);
                btn_switch3 = dialogView.findViewById(R.id.button7);
                btn_switch4=dialogView.findViewById(R.id.button2);
                btn_switch5 = dialogView.findViewById(R.id.button5);
                btn_switch6 = dialogView.findViewById(R.id.button8);
                btn_switch7 = dialogView.findViewById(R.id.button3);
                btn_switch8 = dialogView.findViewById(R.id.button6);
                btn_switch9 = dialogView.findViewById(R.id.button9);


                final Button btn_ok=dialogView.findViewById(R.id.btn_ok1);

                // Each flag lives in its own preferences file with a single key. Reads here and
                // writes in the listeners must use the same pair.
                SharedPreferences sh1 = getContext().getSharedPreferences("save1", Context.MODE_PRIVATE);
                SharedPreferences sh2 = getContext().getSharedPreferences("save2", Context.MODE_PRIVATE);
                SharedPreferences sh3 = getContext().getSharedPreferences("save3", Context.MODE_PRIVATE);
                SharedPreferences sh4 = getContext().getSharedPreferences("save4", Context.MODE_PRIVATE);
                SharedPreferences sh5 = getContext().getSharedPreferences("save5", Context.MODE_PRIVATE);
                SharedPreferences sh6 = getContext().getSharedPreferences("save6", Context.MODE_PRIVATE);
                SharedPreferences sh7 = getContext().getSharedPreferences("save7", Context.MODE_PRIVATE);
                SharedPreferences sh8 = getContext().getSharedPreferences("save8", Context.MODE_PRIVATE);
                SharedPreferences sh9 = getContext().getSharedPreferences("save9", Context.MODE_PRIVATE);


                // The default of true makes a flag that was never saved show as checked. These
                // setChecked calls run before the listeners below are attached, so loading the
                // stored state neither fires them nor rewrites preferences.
                btn_switch1.setChecked(sh1.getBoolean("value1", true));
                btn_switch2.setChecked(sh2.getBoolean("value2", true));
                btn_switch3.setChecked(sh3.getBoolean("value3", true));
                btn_switch4.setChecked(sh4.getBoolean("value4", true));
                btn_switch5.setChecked(sh5.getBoolean("value5", true));
                btn_switch6.setChecked(sh6.getBoolean("value6", true));
                btn_switch7.setChecked(sh7.getBoolean("value7", true));
                btn_switch8.setChecked(sh8.getBoolean("value8", true));
                btn_switch9.setChecked(sh9.getBoolean("value9", true));



                // Each switchN drives row lN and persists to preferences file "saveN" under key
                // "valueN". The ids looked up above are deliberately not in numeric order, so the
                // checkbox-to-row pairing depends on those lookups, not on the id numbers.
                btn_switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            // The file, mode and key names must match the reads above, or the
                            // saved state is not loaded back. apply() writes asynchronously and
                            // does not report failure.
                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save1", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value1", true);
                            editor.apply();
                            // The box already has this value, and CompoundButton.setChecked
                            // returns early when the state does not change. So this call does not
                            // notify the listener again and does not recurse.
                            btn_switch1.setChecked(true);
                            // VISIBLE puts the row back in the layout. The else branch uses GONE,
                            // which frees the row's space rather than leaving a blank gap.
                            l1.setVisibility(View.VISIBLE);
                             }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save1", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value1", false);
                            editor.apply();
                            btn_switch1.setChecked(false);
                            l1.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the second checkbox, paired with "save2"/"value2" and row
                // l2.
                btn_switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save2", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value2", true);
                            editor.apply();
                            btn_switch2.setChecked(true);
                            l2.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save2", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value2", false);
                            editor.apply();
                            btn_switch2.setChecked(false);
                            l2.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the third checkbox, with "save3"/"value3" and row l3.
                btn_switch3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save3", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value3", true);
                            editor.apply();
                            btn_switch3.setChecked(true);
                            l3.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save3", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value3", false);
                            editor.apply();
                            btn_switch3.setChecked(false);
                            l3.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the fourth checkbox, with "save4"/"value4" and row l4.
                btn_switch4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save4", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value4", true);
                            editor.apply();
                            btn_switch4.setChecked(true);
                            l4.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save4", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value4", false);
                            editor.apply();
                            btn_switch4.setChecked(false);
                            l4.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the fifth checkbox, with "save5"/"value5" and row l5.
                btn_switch5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save5", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value5", true);
                            editor.apply();
                            btn_switch5.setChecked(true);
                            l5.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save5", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value5", false);
                            editor.apply();
                            btn_switch5.setChecked(false);
                            l5.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the sixth checkbox, with "save6"/"value6" and row l6.
                btn_switch6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save6", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value6", true);
                            editor.apply();
                            btn_switch6.setChecked(true);
                            l6.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save6", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value6", false);
                            editor.apply();
                            btn_switch6.setChecked(false);
                            l6.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the seventh checkbox, with "save7"/"value7" and row l7.
                btn_switch7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save7", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value7", true);
                            editor.apply();
                            btn_switch7.setChecked(true);
                            l7.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save7", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value7", false);
                            editor.apply();
                            btn_switch7.setChecked(false);
                            l7.setVisibility(View.GONE);
                        }
                    }
                });
                // The same toggle for the eighth checkbox, with "save8"/"value8" and row l8.
                btn_switch8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save8", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value8", true);
                            editor.apply();
                            btn_switch8.setChecked(true);
                            l8.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save8", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value8", false);
                            editor.apply();
                            btn_switch8.setChecked(false);
                            l8.setVisibility(View.GONE);
                        }
                    }
                });

                // The same toggle for the ninth checkbox, with "save9"/"value9" and row l9.
                btn_switch9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        if (isChecked){

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save9", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value9", true);
                            editor.apply();
                            btn_switch9.setChecked(true);
                            l9.setVisibility(View.VISIBLE);
                        }
                        else{

                            SharedPreferences.Editor editor = getContext().getSharedPreferences("save9", Context.MODE_PRIVATE).edit();
                            editor.putBoolean("value9", false);
                            editor.apply();
                            btn_switch9.setChecked(false);
                            l9.setVisibility(View.GONE);
                        }
                    }
                });



                // Dismissing only closes the dialog. The flags and visibility were already changed
                // as each box was toggled.
                btn_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        b.dismiss();
                    }
                });
                b.show();
            }
        });

        // Opens a summary dialog with the name, the total and today's date. Only an exactly empty
        // name is refused; a name made only of spaces passes.
        menubutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!et_name.getText().toString().equals("")) {

                    final AlertDialog.Builder menudilog = new AlertDialog.Builder(getContext());
                    LayoutInflater inflater = getLayoutInflater();
                    View dialogView = inflater.inflate(R.layout.layoutdialog, null);
                    menudilog.setView(dialogView);

                    final AlertDialog b = menudilog.create();
                    // Unlike the settings dialog, this one can be closed with back or by a touch
                    // outside it.
                    b.setCancelable(true);

                    TextView textname = dialogView.findViewById(R.id.textname);
                    TextView totalsum = dialogView.findViewById(R.id.totalsum);
                    TextView textdate = dialogView.findViewById(R.id.textdate);
                    final Button btn_share = dialogView.findViewById(R.id.share);
                    // This listener is attached before the text views are filled, but it runs only
                    // on a click. By then the lines below have set the name and date, so it reads
                    // filled values.
                    btn_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent sharethis = new Intent(Intent.ACTION_SEND);
                            sharethis.setType("text/plain");
                            // The labels are joined to their values with no separator. A name of
                            // "Shop" and a total of "8000" give "NameShop", then a "Date" line,
                            // then "Total Rs : 8000". The total is read from tvTotalCurrency at
                            // the time of the click.
                            sharethis.putExtra(Intent.EXTRA_TEXT, "Name" + textname.getText().toString() +
                                    "\nDate" + textdate.getText().toString()
                                    + "\nTotal Rs : " + tvTotalCurrency.getText().toString().trim());
                            startActivity(Intent.createChooser(sharethis, "Share Application"));
                            // Closes the summary once the chooser has been started, so returning
                            // from the share leads back to the counting screen.
                            b.dismiss();
                        }
                    });

                    textname.setText(et_name.getText().toString());
                    totalsum.setText(tvTotalCurrency.getText().toString());
                    // The date is taken fresh each time the dialog opens. The header date is set
                    // only once, when the view is created.
                    Calendar c = Calendar.getInstance();
                    String formattedDate = DateFormat.getDateInstance().format(c.getTime());
                    textdate.setText(formattedDate);

                b.show();
                }else{
                    Toast.makeText(getContext(), "Please Enter Name", Toast.LENGTH_SHORT).show();

                    }
            }
        });

        // Never sets the total directly. Each setText("") on a count field runs that field's
        // watcher, which writes "0" to the amount and rebuilds the total. The explicit "0" written
        // after it only repeats that.
        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A field that is already empty is skipped, so its watcher does not run and its
                // amount keeps whatever text it already had.
                if(!et1.getText().toString().equals("")){
                    et1.setText("");
                    tvAns1.setText("0");

                }
                if(!et2.getText().toString().equals("")) {
                    et2.setText("");
                    tvAns2.setText("0");

                }
                if(!et3.getText().toString().equals("")) {
                    et3.setText("");
                    tvAns3.setText("0");

                }
                if(!et4.getText().toString().equals("")) {
                    et4.setText("");
                    tvAns4.setText("0");

                }
                if(!et5.getText().toString().equals("")) {
                    et5.setText("");
                    tvAns5.setText("0");

                }
                if(!et6.getText().toString().equals("")) {
                    et6.setText("");
                    tvAns6.setText("0");

                }
                if(!et7.getText().toString().equals("")) {
                    et7.setText("");
                    tvAns7.setText("0");

                }
                if(!et8.getText().toString().equals("")) {
                    et8.setText("");
                    tvAns8.setText("0");

                }
                if(!et9.getText().toString().equals("")) {
                    et9.setText("");
                    tvAns9.setText("0");

                }
                if(!et10.getText().toString().equals("")) {
                    et10.setText("");
                    tvAns10.setText("0");
                }
                // The name field has no watcher, so emptying it changes no other field.
                if(!et_name.getText().toString().equals("")) {
                    et_name.setText("");
                }


                // Every field checked here was either emptied above or was already empty. The
                // watchers only ever write an empty string back to their own count field. So the
                // condition holds after the steps above, and the toast is shown on each click.
                if(et1.getText().toString().isEmpty()&&et2.getText().toString().isEmpty()&&et3.getText().toString().isEmpty()&&et4.getText().toString().isEmpty()&&et5.getText().toString().isEmpty()
                   && et6.getText().toString().isEmpty()&&et7.getText().toString().isEmpty()&&et8.getText().toString().isEmpty()&&et9.getText().toString().isEmpty()
                        &&et10.getText().toString().isEmpty()&&et_name.getText().toString().isEmpty()){
                    Toast.makeText(getContext()," Clear Successfully", Toast.LENGTH_SHORT).show();}

            }
        });

        // Captures the whole activity window, not just this fragment, saves it as a JPEG in the
        // app's external files folder, and opens it in a viewer app.
        screenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The decor view is the top of the window's view tree, so everything drawn in the
                // window ends up in the bitmap.
                View rootView = getActivity().getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                // The cache bitmap belongs to the view and is released when caching is turned off
                // on the next line. Copying it with createBitmap first keeps the pixels.
                Bitmap bitmap = Bitmap.createBitmap(rootView.getDrawingCache());
                rootView.setDrawingCacheEnabled(false);

                // Date.toString() produces text with spaces and colons. Two screenshots taken in
                // the same second get the same name, and FileOutputStream truncates the earlier
                // file. getExternalFilesDir returns null when external storage is unavailable. The
                // Images directory is created here, because FileOutputStream does not create
                // missing directories.
                String path = getActivity().getExternalFilesDir(null).getAbsolutePath() + "/Images"+"/"+Calendar.getInstance().getTime().toString()+".jpg";
                File file = new File(path);
                // mkdirs returns false both on failure and when the folder already exists, and its
                // result is ignored. A real failure shows up as an exception from FileOutputStream
                // below.
                file.getParentFile().mkdirs();

                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality setting, so the file is as large as
                    // this format allows for the screen size.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getContext(), "Failed", Toast.LENGTH_SHORT).show();
                    // Any write failure ends the click here, so the viewer is started only after
                    // the file has been written and closed.
                    return;
                }
                // The viewer gets a content Uri from the FileProvider in the manifest and a grant to
                // read it, because it cannot read this app's files folder through a file Uri.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority string must be the package name plus ".fileprovider" as declared
                // for the provider, and the provider's paths must cover the Images folder.
                // Otherwise getUriForFile throws IllegalArgumentException, which is outside the
                // try block above.
                intent.setDataAndType(FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", file), "image/jpeg");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // startActivity throws ActivityNotFoundException when no installed app can view
                // image/jpeg, and that call is not inside the try block above.
                getContext().startActivity(intent);

            }

        });

        // Opens a store listing address with ACTION_VIEW. Whichever app handles that web address,
        // such as a browser, displays it.
        moreapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent moreappss = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.lite.casecounterlite"));

                startActivity(moreappss);

            }
        });

        // The view is returned with all listeners attached. The host adds it to the container
        // because the inflate call above passed false.
        return view;

    }

}
