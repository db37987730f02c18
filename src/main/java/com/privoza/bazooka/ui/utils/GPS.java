/*
 * Follows the device location through the GPS provider and offers location dialogs and permission
 * requests. start seeds mLocation from the last known fix and registers mLocationListener. The
 * listener overwrites mLocation on each update, and stop unregisters it. The started flag turns
 * repeated start or stop calls into no-ops. permissionCheck asks for network and location
 * permissions through Dexter and records the outcome in the permission string, read back by
 * getPermission. getInstance hands out one shared instance, though the public constructor also
 * allows separate ones.
 */
package com.privoza.bazooka.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.privoza.bazooka.R;
import com.blankj.utilcode.util.ActivityUtils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public class GPS {

	/**
	 * Stays "" until permissionCheck sets "1" (all granted) or "0" (one permanently denied); a
	 * plain denial leaves it unchanged.
	 */
	String permission = "";
    private static GPS instance = null;
	/**
	 * Assigned only in start; stop touches it only after a successful start.
	 */
	private LocationManager mLocationManager;
	
	private Context mContext;
	
	/**
	 * The Location class that holds the most recent updated location.	 
	 */
	private Location mLocation = null;
	
	
	private boolean started = false;

	public GPS(Context mContext) {	
		this.mContext = mContext;
	}
	
	public static GPS getInstance(Context context) {
		// The first caller's context is kept; later calls get the same instance whatever context
		// they pass.
		if (instance == null) {
			instance = new GPS(context);
		}
		
		return instance;
	}

	/**
	 * This method stops the class from listening for updated locations
	 */
	public void stop() {
		if (!started) { return;	}
		
		try 
		{
			// Cleared before removeUpdates, so even if that call throws, the instance counts as
			// stopped and start can register again.
			started = false;
									
			mLocationManager.removeUpdates(mLocationListener);			
		} catch (SecurityException e){
			e.printStackTrace();
		}					
	}
			
	/**
	 * Returns the most recent location the class received, or null if no
	 * update was received yet.
	 */
	public Location getLocation() {
		return mLocation;
	}	
	
	public boolean hasPermission(){
		// Either fine or coarse permission is enough for this to return true.
		return ActivityCompat.checkSelfPermission( mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
				ActivityCompat.checkSelfPermission( mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Start listening for location updates. This method must be called to
	 * start the class working and to begin listening for location updates.
	 * 
	 */
	public void start() {

		//Save method call by checking if already started 
		if (started) {
			return;
		}
		
		
		try 
		{			
			mLocationManager = (LocationManager) mContext
					.getSystemService(Context.LOCATION_SERVICE);
			
			LocationProvider provider = mLocationManager.getProvider(LocationManager.GPS_PROVIDER);
			// On a device with no GPS provider, nothing is registered and started stays false, so
			// a later start tries again.
			if (provider != null) {
				// Set before the calls that can throw; the catch below clears it again so a later
				// start can retry.
				started = true;
				// This can be null when there is no earlier fix, so getLocation may return null
				// right after start.
				mLocation = mLocationManager.getLastKnownLocation(provider.getName());					
				// Updates arrive at most every 100 ms and only after moving at least 1 metre.
				mLocationManager.requestLocationUpdates(provider.getName(), 100, 1, mLocationListener);
			}
		} 
		catch (SecurityException e) 
		{
			//This class cant function
			started = false;
			e.printStackTrace();
		}		
	}

	public boolean isLocationEnabled(Context context) {
		// Reports whether location is switched on in system settings; it says nothing about
		// permissions.
		return LocationManagerCompat.isLocationEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
	}
	
	
	
	/**
	 * Only the newest location is kept; provider enable, disable and status callbacks are ignored.
	 */
	private LocationListener mLocationListener = new LocationListener()
	{

		@Override
		public void onLocationChanged(Location location) 
		{			
			mLocation = location;
		}

		@Override
		public void onProviderDisabled(String provider) { }

		@Override
		public void onProviderEnabled(String provider) { }

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) { }
		
		
	};

	public void locationDialog(Context context) {
		// Error-style dialog: confirm dismisses it and opens the location source settings, cancel
		// only dismisses it.
		SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);		sweetAlertDialog.setTitleText(context.getString(R.string.location_required))
				.setContentText(context.getString(R.string.app_required_location))
				.setConfirmText(context.getString(R.string.settings))
				.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						sDialog.dismissWithAnimation();			
						ActivityUtils.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));			}		
				})
				.setCancelButton(context.getString(R.string.cancel_dialog), new SweetAlertDialog.OnSweetClickListener() {			@Override
		public void onClick(SweetAlertDialog sDialog) {
			sDialog.dismissWithAnimation();		
		}		
		})		
		.show();	}
	
	public void permissionCheck(Context context){
		// onSameThread delivers the listener callbacks on the thread that calls check.
		Dexter.withContext(context).withPermissions(
		        Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
		).withListener(new MultiplePermissionsListener() {
		    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
				// Exactly one of three outcomes runs per check: all granted, some permanently
				// denied, or denied for now.
				if(report.areAllPermissionsGranted()){
					permission = "1";
				} else if (report.isAnyPermissionPermanentlyDenied()) {
					permission = "0";
					// The system prompt can no longer be shown here, so the user sees a dialog and
					// a toast and is sent to the application settings screen.
					new SweetAlertDialog(context)									.setTitleText(context.getString(R.string.permission_check_you_have_to_accept)).show();			Toast.makeText(context, R.string.permission_check_you_have_to_accept, Toast.LENGTH_SHORT).show();					ActivityUtils.startActivity(new Intent(Settings.ACTION_APPLICATION_SETTINGS));
				} else {				Toast.makeText(context, R.string.permission_check_permission_denied, Toast.LENGTH_SHORT).show();					new SweetAlertDialog(context).setTitleText(context.getString(R.string.permission_check_permission_denied)).show();
				}			}			@Override
		    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
		        // Continues straight to the system prompt without a custom rationale.
		        token.continuePermissionRequest();
		    }
		}).onSameThread().check();	}

	public String getPermission(){		return permission;	}
	public void setPermission(String permission){		this.permission = permission;	}
}
