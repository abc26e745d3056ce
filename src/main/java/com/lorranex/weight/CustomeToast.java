/*
 * Shows a toast centred on screen using the custom_toast_layout view, with the message placed in
 * its text field; the static helpers build an instance with short or long duration and show it
 * immediately.
 */
package com.lorranex.weight;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lorranex.R;

public class CustomeToast {
	private Context context;
	private int duration;
	private String message;
	
	private Toast mToast;
	
	public CustomeToast(Context context, String message, int duration){
		this.context  = context;
		this.message = message;
		this.duration = duration;
		
		// The Toast is created here, but its view is inflated only in show(), so every show() call
		// inflates a fresh layout and replaces the earlier view.
		mToast = new Toast(context);
	}
	
	public void show(){
		// Inflating with a null parent means the layout root's own layout params are ignored.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.custom_toast_layout, null);
		TextView text = view.findViewById(R.id.text);
		text.setText(message);
		
		mToast.setGravity(Gravity.CENTER,0,0);
		mToast.setDuration(duration);
		mToast.setView(view);
		mToast.show();
	}
	
	public static void makeShortText(Context context,String message){
		CustomeToast customeToast = new CustomeToast(context, message, Toast.LENGTH_SHORT);
		customeToast.show();
	}
	
	public static void makeLongText(Context context,String message){
		CustomeToast customeToast = new CustomeToast(context, message, Toast.LENGTH_LONG);
		customeToast.show();
	}

}
