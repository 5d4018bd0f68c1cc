/*
 * Mails a message from the screen's contact form. onCreate binds the three input fields.
 * sendmessage trims their text and stops at the first empty field. Otherwise it builds a
 * plain-text body and hands it to a JavaMailAPI task for a fixed recipient. The toast and the
 * finish() come right after execute(), so they happen before the mail is sent and whether or not
 * the send succeeds.
 */
package com.drameto.baseit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Contact form: name, email and message are mailed to the company's address.
 */
public class contactForm extends AppCompatActivity {
    /**
     * Bound in onCreate; sendmessage and the checks below rely on these being set first.
     */
    EditText nameValu, emailValu, messageValu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_form);
        nameValu = findViewById(R.id.contactname);
        emailValu = findViewById(R.id.contactemail);
        messageValu = findViewById(R.id.contactmessage);
    }

    public void sendmessage(View view) {
        // Trimming first means a field that holds only spaces counts as empty and is refused.
        String name = nameValu.getText().toString().trim();
        String email = emailValu.getText().toString().trim();
        String message = messageValu.getText().toString().trim();

        // Checks run in order and stop at the first empty field, which gets the error and focus.
        if (name.isEmpty()) {
            nameValu.setError("Name enter");
            nameValu.requestFocus();
            return;
        }
        if (email.isEmpty()) {
            emailValu.setError("Email enter");
            emailValu.requestFocus();
            return;
        }
        if (message.isEmpty()) {
            messageValu.setError("Message enter");
            messageValu.requestFocus();
            return;
        }

        // With name Ali, email E and message M, the body is the line "Name : Ali", then the line
        // "Email : E", then a blank line, then M.
        String body = "Name : " + name + "\n" + "Email : " + email + "\n\n" + message;
        // execute() starts the background send and returns at once. The task keeps its own
        // references to the three strings, so closing this screen does not stop the send.
        new JavaMailAPI(this, "info@northwind.example", "Contact Northwind Studio", body).execute();
        Toast.makeText(this, "Your message has been sent", Toast.LENGTH_SHORT).show();
        // Closes the form even though the send may still fail; a failure is only logged by the
        // mail task.
        finish();
    }

    /**
     * The back action closes the form without reading or sending anything.
     */
    public void backsoftwarepackeg(View view) {
        finish();
    }
}
