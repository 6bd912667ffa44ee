/*
 * A fragment that inflates a layout holding one ImageView and lets callers reach that view.
 */
package com.pelrerex.hp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelrerex.hp.R;
import com.pelrerex.hp.ui.base.TRJFragment;

public class TRJImageFragment extends TRJFragment{
	View mView; 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView= inflater.inflate(getResources().getLayout(R.layout.fragement_iv), container, false);
		return mView;
	}
	
	public ImageView getImageView(){
		// Works only after onCreateView has run, since mView is null before then.
		return (ImageView) mView.findViewById(R.id.iv);
	}
}
