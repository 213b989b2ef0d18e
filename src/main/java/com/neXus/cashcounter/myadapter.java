/*
 * Shows saved cash-count entries as list rows. onBindViewHolder copies each model's counts, amount
 * strings, total and date into the TextViews that myviewholder looks up once per inflated row. A
 * row's delete icon removes the entry through DBHelper and then from the list. Its share icon
 * sends the row's visible text as plain text through a chooser. The adapter keeps the caller's
 * ArrayList itself, so a delete here also shrinks the caller's list, and getItemCount follows it.
 */
package com.neXus.cashcounter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class myadapter extends RecyclerView.Adapter<myadapter.myviewholder> {
    /**
     * Backing list, kept as passed in; a position indexes into it, and removals change it in
     * place.
     */
    ArrayList<model>models;
    /**
     * Used to open the database helper, show toasts and start the share chooser.
     */
    Context context;

    public myadapter(ArrayList<model> models, Context context) {
        this.models = models;
        this.context = context;
    }

    @NonNull
    @Override
    public myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.customlayout, parent, false);
        return new myviewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull myviewholder holder, int position) {
        // Row views are reused across positions, so every field is overwritten here; a field left
        // unset would keep a previous row's text.
        model m = models.get(position);
        holder.name.setText(models.get(position).getName());
        holder.text_2000.setText(String.valueOf(m.getBehajar()));
        holder.text_500.setText(String.valueOf(m.getPanso()));
        holder.text_200.setText(String.valueOf(m.getBaso()));
        holder.text_100.setText(String.valueOf(m.getSo()));
        holder.text_50.setText(String.valueOf(m.getPachas()));
        holder.text_10.setText(String.valueOf(m.getDas()));
        holder.text_20.setText(String.valueOf(m.getVis()));
        holder.text_5.setText(String.valueOf(m.getPach()));
        holder.text_2.setText(String.valueOf(m.getBe()));
        holder.text_1.setText(String.valueOf(m.getEk()));

        holder.txtans_1.setText(models.get(position).getN2000());
        holder.txtans_2.setText(models.get(position).getN500());
        holder.txtans_3.setText(models.get(position).getN200());
        holder.txtans_4.setText(models.get(position).getN100());
        holder.txtans_5.setText(models.get(position).getN50());
        holder.txtans_6.setText(models.get(position).getN20());
        holder.txtans_7.setText(models.get(position).getN10());
        holder.txtans_8.setText(models.get(position).getN5());
        holder.txtans_9.setText(models.get(position).getN2());
        holder.txtans_10.setText(models.get(position).getN1());
        holder.txt_total.setText(String.valueOf(m.getMoneytotal()));

        // Shows the date the entry was saved. Entries saved before the date column existed have none.
        holder.date.setText(m.getDate());

        // The listener captures m rather than position, so it deletes the entry this row was bound
        // to even if positions shift later.
        holder.dlete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh helper is opened for each click and closed right after the delete.
                DBHelper db = new DBHelper(context);
                int deleted = db.deletedata(m.getId());
                db.close();
                // Only a positive result from deletedata changes the list; otherwise the row and
                // list stay as they were and a failure toast is shown.
                if (deleted>0){
                    Toast.makeText(context, "Delete Successfully", Toast.LENGTH_SHORT).show();
                    // Removes the first element equal to m rather than by index, then redraws
                    // every row because the positions after it shift down by one.
                    models.remove(m);
                    notifyDataSetChanged();
                }
                else {
                    Toast.makeText(context, "Failed", Toast.LENGTH_SHORT).show();

                }
            }
        });
        holder.sharedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent sharethis = new Intent(Intent.ACTION_SEND);
                sharethis.setType("text/plain");
                // Built from the row's TextViews, not from m, so the message matches what the row
                // shows. Each line reads denomination x count = amount: a row showing 3 in
                // text_500 and 1500 in txtans_2 gives "500x3 = 1500". The last line is "Total Rs
                // :" followed by the total.
                String sharetext = holder.name.getText().toString().trim()+"\n"
                        +"2000"+"X"+ holder.text_2000.getText().toString().trim()+" = "+holder.txtans_1
                        .getText().toString().trim()+"\n"
                        +"500"+"x"+ holder.text_500.getText().toString().trim()+" = "+holder.txtans_2
                        .getText().toString().trim()+"\n"
                        +"200"+"x"+ holder.text_200.getText().toString().trim()+" = "+holder.txtans_3
                        .getText().toString().trim()+"\n"
                        +"100"+"x"+ holder.text_100.getText().toString().trim()+" = "+holder.txtans_4
                        .getText().toString().trim()+"\n"
                        +"50"+"x"+ holder.text_50.getText().toString().trim()+" = "+holder.txtans_5
                        .getText().toString().trim()+"\n"
                        +"20"+"x"+ holder.text_20.getText().toString().trim()+" = "+holder.txtans_6
                        .getText().toString().trim()+"\n"
                        +"10"+"x"+ holder.text_10.getText().toString().trim()+" = "+holder.txtans_7
                        .getText().toString().trim()+"\n"
                        +"5"+"x"+ holder.text_5.getText().toString().trim()+" = "+holder.txtans_8
                        .getText().toString().trim()+"\n"
                        +"2"+"x"+ holder.text_2.getText().toString().trim()+" = "+holder.txtans_9
                        .getText().toString().trim()+"\n"
                        +"1"+"x"+ holder.text_1.getText().toString().trim()+" = "+holder.txtans_10
                        .getText().toString().trim()+"\n"
                        +"Total Rs : "+ holder.txt_total.getText().toString().trim();
                sharethis.putExtra(Intent.EXTRA_TEXT,sharetext);
                // The chooser makes the user pick the receiving app each time.
                context.startActivity(Intent.createChooser(sharethis,"Share Application"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so rows removed by a delete drop out once notifyDataSetChanged
        // runs.
        return models.size();
    }


    /**
     * Holds one row's views, looked up once at creation so binding does no findViewById calls.
     */
    class myviewholder extends RecyclerView.ViewHolder{

        TextView name,text_2000,n2000,text_500,n500,text_200,
                n200,text_100,n100,text_50,n50,text_20,n20,text_10,n10,
                text_5,n5,text_2,n2,text_1,n1,txtans_1,txtans_2,txtans_3,txtans_4,
                txtans_5,txtans_6,txtans_7,txtans_8,txtans_9,txtans_10,txt_total,date;

        ImageView dlete,sharedata;
        public myviewholder(@NonNull View v) {
            super(v);

            // Each id must exist in customlayout; a missing one leaves its field null, and binding
            // it then throws NullPointerException.
            name = v.findViewById(R.id.txt_name);
            text_2000 = v.findViewById(R.id.txt_2000);
            text_500 = v.findViewById(R.id.txt_500);
            text_200 = v.findViewById(R.id.txt_200);
            text_100 = v.findViewById(R.id.txt_100);
            text_50 = v.findViewById(R.id.txt_50);
            text_20 = v.findViewById(R.id.txt_20);
            text_10 = v.findViewById(R.id.txt_10);
            text_5 = v.findViewById(R.id.txt_5);
            text_2 = v.findViewById(R.id.txt_2);
            text_1 = v.findViewById(R.id.txt_1);
            txtans_1 = v.findViewById(R.id.txt_ans1);
            txtans_2 = v.findViewById(R.id.txt_ans2);
            txtans_3 = v.findViewById(R.id.txt_ans3);
            txtans_4 = v.findViewById(R.id.txt_ans4);
            txtans_5 = v.findViewById(R.id.txt_ans5);
            txtans_6 = v.findViewById(R.id.txt_ans6);
            txtans_7 = v.findViewById(R.id.txt_ans7);
            txtans_8 = v.findViewById(R.id.txt_ans8);
            txtans_9 = v.findViewById(R.id.txt_ans9);
            txtans_10 = v.findViewById(R.id.txt_ans10);
            txt_total = v.findViewById(R.id.txt_total);
            dlete = v.findViewById(R.id.dlete);
            date = v.findViewById(R.id.date);
            sharedata = v.findViewById(R.id.sharedata);


        }
    }

}
