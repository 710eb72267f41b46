/*
 * Binds a list of Myfriend rows to friend_row views, each showing the full name and a favourite
 * button. A click on the button flips the friend's active flag, saves it through DataManager,
 * shows a toast and refreshes the list. The button image follows active: favori_on when true,
 * favori_off when false.
 */
package com.JaldeLio.Stream.DeviceYourmirroring.models;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.JaldeLio.Stream.DeviceYourmirroring.R;

import java.util.List;

public class MyfriendListAdapter extends ArrayAdapter<Myfriend> {

	private final Context context;
	private final List<Myfriend> values;

	/**
	 * Both are set anew on each getView call, and favoriButton reads btnFavori, so it must be
	 * assigned before that call.
	 */
	private TextView friendNameText;
	private Button btnFavori;

	public MyfriendListAdapter(Context context, List<Myfriend> values) {
		super(context, R.layout.friend_row, values);
		this.context = context;
		this.values = values;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Activer le Layout de item
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call, and convertView is not reused.
		final View rowView = inflater.inflate(R.layout.friend_row, parent,
				false);

		
		friendNameText = rowView.findViewById(R.id.tvFriendName);
		btnFavori = rowView.findViewById(R.id.btnFriendFavori);

		// Extraction de l'ami
		final Myfriend friend = values.get(position);

		// set data to GUI
		friendNameText.setText(friend.firstname+" "+friend.lastname);
	 
		friendNameText.setSingleLine();

		// Sets the starting image from the stored flag before any click.
		favoriButton(friend.active);

		btnFavori.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				manageFavoriButton(friend);
			}
		});

		// returns the item
		return rowView;
	}

	private void manageFavoriButton(Myfriend friend) {
		// Toggle example: active true becomes false with the removed message, and false becomes
		// true with the added message.
		if (friend.active) {

			friend.active = false;
			new DataManager().saveMyFriend(friend);
			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_removed),
					Toast.LENGTH_SHORT).show();

		} else {

			friend.active = true;
			new DataManager().saveMyFriend(friend);

			Toast.makeText(context,
					context.getResources().getString(R.string.message_friend_added),
					Toast.LENGTH_SHORT).show();
		}

		favoriButton(friend.active);

		// Asks the list to redraw so each row rebinds from its friend's updated flag.
		notifyDataSetChanged();
	}

	private void favoriButton(boolean inFavoris) {
		if (inFavoris) {
			btnFavori.setBackgroundResource(R.drawable.favori_on);
		} else {
			btnFavori.setBackgroundResource(R.drawable.favori_off);
		}
	}

}
