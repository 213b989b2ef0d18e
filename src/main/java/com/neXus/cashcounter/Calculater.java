/*
 * Lets the user build an arithmetic expression as text and evaluate it with the Rhino JavaScript
 * engine. Each button handler reads the current text of tvProcessor, appends its token and writes
 * the text back, so that TextView is the only lasting copy of the expression. The field prossecer
 * is just scratch space that every handler refills before use. Input is never validated. Malformed
 * sequences surface only when equals is pressed: the evaluation fails and tvresult shows "Error".
 * The issmallbarecket flag is shared between the bracket, clear and view-creation code to decide
 * which bracket comes next.
 */
package com.neXus.cashcounter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class Calculater extends Fragment {


    /**
     * tvProcessor holds the expression being typed. tvresult shows only the outcome of the last
     * equals press and is cleared by the clear button.
     */
    TextView tvProcessor, tvresult;
    Button doble00, button_Dot, button_0, button_1, button_2, button_3, button_4, button_5, button_6, button_7, button_8, button_9, button_Add, button_Sub, button_Mul, button_Div, button_Bracket, button_Equ, button_Del;
    ImageButton back;
    /**
     * Reloaded from tvProcessor at the start of every handler that uses it, so its value never
     * needs to outlive a single click.
     */
    String prossecer;


    /**
     * issmallbarecket is true after the bracket button has appended "(" and false after it has
     * appended ")". It tracks a single level only, not a nesting depth.
     */
    boolean issmallbarecket, deci, Add, Sub, Multiply, Divide, Remainder;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment attaches the returned view to its container
        // itself.
        View v = inflater.inflate(R.layout.fragment_calculater, container, false);

        // Reset on every view creation because the Fragment's fields can outlive its view, while
        // the new view starts with an empty expression.
        issmallbarecket = false;



        // Each id must exist in fragment_calculater, otherwise findViewById returns null and the
        // setOnClickListener call below throws.
        button_0 = v.findViewById(R.id.b0);
        button_1 = v.findViewById(R.id.b1);
        button_2 = v.findViewById(R.id.b2);
        button_3 = v.findViewById(R.id.b3);
        button_4 = v.findViewById(R.id.b4);
        button_5 = v.findViewById(R.id.b5);
        button_6 = v.findViewById(R.id.b6);
        button_7 = v.findViewById(R.id.b7);
        button_8 = v.findViewById(R.id.b8);
        button_9 = v.findViewById(R.id.b9);

        button_Dot = v.findViewById(R.id.bDot);
        button_Add = v.findViewById(R.id.badd);
        button_Sub = v.findViewById(R.id.bsub);
        button_Mul = v.findViewById(R.id.bmul);
        button_Div = v.findViewById(R.id.biv);
        button_Bracket = v.findViewById(R.id.BRemain);
        button_Del = v.findViewById(R.id.buttonDel);
        button_Equ = v.findViewById(R.id.buttoneql);
        doble00 = v.findViewById(R.id.double00);
        back = v.findViewById(R.id.back);

        tvProcessor = v.findViewById(R.id.tv_process);
        tvresult = v.findViewById(R.id.tv_result);


        // Every digit handler appends to whatever the TextView holds now, so edits made by
        // backspace or clear are picked up. For example, "12" becomes "123" after pressing 3.
        button_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "1");
            }
        });
        button_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "2");
            }
        });
        button_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "3");
            }
        });
        button_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "4");
            }
        });
        button_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "5");
            }
        });
        button_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "6");
            }
        });
        button_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "7");
            }
        });
        button_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "8");
            }
        });
        button_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "9");
            }
        });
        button_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "0");
            }
        });



        // Operators are appended with no check on the previous character, so a sequence like "5+"
        // followed by "+" is accepted here and only fails on evaluation.
        button_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "+");
            }
        });
        button_Sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                tvProcessor.setText(prossecer + "-");
            }
        });
        button_Mul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                // "x" is what the user sees. The equals handler swaps it for "*" before
                // evaluating, since "x" is not a JavaScript operator.
                tvProcessor.setText(prossecer + "x");
            }
        });
        button_Div.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                // Evaluated as JavaScript division, so "7/2" yields 3.5 rather than a truncated
                // integer.
                tvProcessor.setText(prossecer + "/");
            }
        });
        // toggles between an opening and a closing bracket
        button_Bracket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Presses alternate: on an empty expression the first press gives "(", and after
                // typing "2+3" the next press gives "(2+3)". Backspacing over a bracket leaves
                // this flag unchanged, so the following press adds whichever bracket the flag
                // points to.
                if (issmallbarecket) {
                    prossecer = tvProcessor.getText().toString();
                    tvProcessor.setText(prossecer + ")");
                    issmallbarecket = false;
                } else {
                    prossecer = tvProcessor.getText().toString();
                    tvProcessor.setText(prossecer + "(");
                    issmallbarecket = true;
                }

            }
        });
        button_Equ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                prossecer = tvProcessor.getText().toString();
                // Only the display symbol is converted. For example, "2x(3+4)" becomes "2*(3+4)",
                // which evaluates to 14.
                prossecer = prossecer.replaceAll("x", "*");

                // Context.enter binds a Rhino context to the current (UI) thread. The matching
                // Context.exit in the finally block releases it even when evaluation throws.
                Context context = Context.enter();
                // Level -1 makes Rhino interpret the script instead of compiling it to JVM
                // bytecode, which Android cannot load at run time.
                context.setOptimizationLevel(-1);
                // Stays "Error" whenever evaluateString throws, because the empty catch block
                // leaves it untouched.
                String finalValue = "Error";
                try {
                    // A fresh scope is built on each press, so nothing defined in one evaluation
                    // carries over to the next.
                    Scriptable scriptable = context.initStandardObjects();
                    // The source name "JavaScript" and line number 1 only label error messages.
                    // The result object is turned into display text with toString.
                    finalValue = context.evaluateString(scriptable, prossecer, "JavaScript", 1, null).toString();
                } catch (Exception e) {
                } finally {
                    Context.exit();
                }
                tvresult.setText(finalValue);
            }
        });
        button_Del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the expression and the result together, and resets the flag so the next
                // bracket press opens a new pair.
                tvProcessor.setText("");
                tvresult.setText("");
                issmallbarecket = false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();
                // On an empty expression nothing happens. Otherwise exactly one character is
                // removed, so "(12" becomes "(1". The result view is left as it is.
                if (prossecer.length() > 0) {
                    prossecer = prossecer.substring(0, prossecer.length() - 1);
                    tvProcessor.setText(prossecer);
                }
            }
        });
        doble00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prossecer = tvProcessor.getText().toString();

                // Appended as two separate characters, so backspace removes the zeros one at a
                // time.
                tvProcessor.setText(prossecer + "00");


            }
        });
        button_Dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!deci) {
                    prossecer = tvProcessor.getText().toString();
                    tvProcessor.setText(prossecer + ".");
                }
            }
        });

        return v;
    }
}
