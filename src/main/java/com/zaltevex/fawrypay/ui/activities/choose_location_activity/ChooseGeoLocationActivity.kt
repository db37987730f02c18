/*
 * Lets the user pick a point on a Google map and returns its latitude, longitude and geocoded
 * address to the calling activity as string extras. onCreate registers this activity as the
 * location and resolution listener, builds the location helper, requests the map asynchronously
 * and starts the permission and location checks. A point can then arrive three ways: a device fix
 * through onLocationReceived, an autocomplete pick through onActivityResult, or a map pan through
 * the camera-idle listener set in onMapReady. Each of these writes the shared currentLocation and
 * address fields and enables btn_set_location. returnLocationResult reads those fields when the
 * back button or fab_back is used.
 */
package com.zaltevex.fawrypay.ui.activities.choose_location_activity

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import sdk.main.app.ui.location.helper.GoogleLocationClient
import sdk.main.app.ui.location.helper.LocationDependencies
import sdk.main.app.ui.location.helper.LocationHelper
import sdk.main.app.ui.location.helper.LocationListener2
import sdk.main.app.ui.location.helper.MyLocationClickListener
import sdk.main.app.ui.location.helper.ResolutionListener
import sdk.main.app.ui.location.helper.SetLocationClickListener
import com.zaltevex.fawrypay.ZaltevexSdk
import com.zaltevex.fawrypay.R
import com.zaltevex.fawrypay.utils.ZaltevexUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.io.IOException
import java.util.Arrays
import java.util.Locale

/**
 * Implements the map, client, location and resolution callbacks itself, so it passes itself as the
 * listener everywhere; several of these callbacks have empty bodies.
 */
internal class ChooseGeoLocationActivity : AppCompatActivity(), GoogleMap.OnMapClickListener, OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener2, ResolutionListener {
    /**
     * Assigned in onCreate and later dereferenced with !!, so nothing that uses it may run before
     * onCreate.
     */
    private var locationHelper: LocationHelper? = null

    private var mapFragment: SupportMapFragment? = null
    /**
     * Set by the first onMapReady call so that any later call does not set up the map a second
     * time.
     */
    private var mapReady = false

    private var googleMap: GoogleMap? = null
    /**
     * The last chosen point. It stays null until a fix, an autocomplete pick or a camera-idle
     * geocode with a non-empty result; until then returnLocationResult falls back to
     * initialLatLng.
     */
    private var currentLocation: Location? = null

    /**
     * Converted to a float for zoomTo and newLatLngZoom.
     */
    private val zoomLevel = 16
    private var address: String? = ""

    /**
     * These request codes tell apart the results that come back to onRequestPermissionsResult and
     * onActivityResult.
     */
    private val permissionRequestCode = 1
    private val gpsEnableRequestCode = 17788
    private val resolutionRequestCode = 17789
    private val autocompleteRequestCode = 12348


    /**
     * Replaced in onCreate by the LAT and LON extras.
     */
    private var initialLatLng = LatLng(0.0, 0.0)
    /**
     * On the first fix the camera goes to initialLatLng, not to the fix; every later fix moves it
     * to the fix itself.
     */
    private var firstLocationUpdate = true

    companion object {
        /**
         * Passed as flagsMask, flagsValues and extraFlags to startIntentSenderForResult, so no
         * intent flags are changed.
         */
        const val NO_REQUEST = 0
    }


    /**
     * @see LocationListener2.onCoordinatesChanged
     */
    override fun onCoordinatesChanged(latitude: String, longitude: String) {

    }

    /**
     * @see LocationListener2.onLocationReceived
     */
    override fun onLocationReceived(currentLocation: Location?) {
        // The fix is stored before the null check, so a fix that arrives before the map is ready
        // is still returned by returnLocationResult.
        this.currentLocation = currentLocation
        if (googleMap == null) return

        // Clears any earlier markers and overlays before the view is refreshed.
        googleMap!!.clear()
        googleMap!!.isMyLocationEnabled = true

        // Build a marker for your location and move the camera
        val lat: Double = currentLocation!!.latitude
        val lng: Double = currentLocation.longitude
        val displayMe = LatLng(lat, lng)
        val options = MarkerOptions()
        options.position(displayMe)
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point))
        // Example: with initialLatLng at 0.0, 0.0 and a first fix at 30.1, 31.3, the camera goes
        // to 0.0, 0.0; a second fix at 30.2, 31.4 moves it to 30.2, 31.4.
        if (firstLocationUpdate) {
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(initialLatLng))
            firstLocationUpdate = false
        } else {
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(displayMe))
        }

        googleMap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel.toFloat()))
        // רשימת הכתובות ממיקום נתון
        val address = getAddressFromLatLng(displayMe.latitude, displayMe.longitude)
        // The text shown and the value returned are both geocoded from the fix, so they match.
        this.address = address
        val tvSelectedLocationValue = findViewById<TextView>(R.id.tv_selected_location_value)
        tvSelectedLocationValue.setText(address)
        findViewById<AppCompatButton>(R.id.btn_set_location).isEnabled = true
    }

    private fun returnLocationResult() {
        val resultIntent = Intent()
        // The result carries the chosen location, or initialLatLng when none was chosen, as
        // strings rather than doubles, so the caller must parse them.
        resultIntent.putExtra("LAT", (currentLocation?.latitude ?: initialLatLng.latitude).toString())
        // The LAT and LON extras are read as doubles in onCreate but written back here as strings.
        resultIntent.putExtra("LON", (currentLocation?.longitude ?: initialLatLng.longitude).toString())
        // Reads the address field, which starts empty and is updated whenever a location is
        // selected.
        resultIntent.putExtra("ADDRESS", address.toString())
        // The result is set before finish(), so the caller receives RESULT_OK together with these
        // extras.
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    @Suppress("UNNECESSARY_SAFE_CALL")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == autocompleteRequestCode) {
            if (resultCode == RESULT_OK) {
                // LAT_LNG is one of the fields requested in onCreate, so latLng is expected here;
                // the !! throws if it is missing.
                val place = Autocomplete.getPlaceFromIntent(data!!)
                val placeLatLng = LatLng(place.latLng!!.latitude, place.latLng!!.longitude)
                // Jumps to the place and then animates to the same point at zoomLevel, so the zoom
                // is set even if the map was zoomed elsewhere.
                googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(placeLatLng))
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, zoomLevel.toFloat()))
                val address = getAddressFromLatLng(placeLatLng.latitude, placeLatLng.longitude)
                this.address = address
                findViewById<ImageView>(R.id.iv_selected_location).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_selected_location_value).text = address

                // A fresh Location just carries the picked coordinates for returnLocationResult.
                currentLocation = Location("")
                currentLocation!!.latitude = placeLatLng.latitude
                currentLocation!!.longitude = placeLatLng.longitude
                findViewById<AppCompatButton>(R.id.btn_set_location).isEnabled = true
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status = Autocomplete.getStatusFromIntent(data!!)
                Toast.makeText(this, status.statusMessage, Toast.LENGTH_SHORT).show()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Location request is enable
            if (requestCode == gpsEnableRequestCode) {
                if (resultCode == RESULT_OK) {
                    // Once the user has turned location on, a new location request is made.
                    locationHelper!!.requestLocation(this)
                }
            }

            // Google play services is installed, but it is disabled or update to latest version is required.
            if (requestCode == resolutionRequestCode) {
                if (resultCode == RESULT_OK) {
                    locationHelper!!.requestLocation(this)
                } else {
                    // Finishing without setResult gives the caller RESULT_CANCELED, the Android
                    // default.
                    finish()
                }
            } else {
                // Every other request code, gpsEnableRequestCode included, reruns the checks.
                // Example: a GPS result with RESULT_OK calls requestLocation above and then
                // checkLocationAndPermissions, which requests location again.
                checkLocationAndPermissions()
            }
        }


    }

    /**
     * A result is set and finish() is called before the superclass call, so the
     * caller always gets RESULT_OK when backing out.
     */
    override fun onBackPressed() {
        returnLocationResult()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry is checked, which is the fine-location permission in the array
        // requested by checkLocationAndPermissions; if it is denied, nothing further happens.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationHelper!!.requestLocation(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_geo_location)
        supportActionBar?.hide()

        // Initialize the location helper
        LocationDependencies.context = this
        LocationDependencies.locationListener = this
        LocationDependencies.resolutionListener = this


        // Whether or not Play Services reports SUCCESS, a GoogleLocationClient is built from the
        // same three dependencies.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(LocationDependencies.context) == ConnectionResult.SUCCESS) {
            locationHelper = GoogleLocationClient(
                LocationDependencies.context!!,
                LocationDependencies.locationListener!!,
                LocationDependencies.resolutionListener!!
            )
        } else {
            locationHelper = GoogleLocationClient(
                LocationDependencies.context!!,
                LocationDependencies.locationListener!!,
                LocationDependencies.resolutionListener!!
            )
        }

        synchronized(this) {
            GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        }

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // The map arrives later through onMapReady; until then googleMap is null.
        mapFragment!!.getMapAsync(this)


        // With no LAT or LON extras, the point defaults to 0.0, 0.0, and that value is what
        // returnLocationResult sends back when no location was chosen.
        val lat = intent.getDoubleExtra("LAT", 0.0)
        val lon = intent.getDoubleExtra("LON", 0.0)
        initialLatLng = LatLng(lat, lon)

        // This runs before the map is ready; a location fix that arrives early is only stored by
        // onLocationReceived while googleMap is still null.
        checkLocationAndPermissions()
        // Hidden until a point is chosen by autocomplete or by the camera-idle geocode.
        this.findViewById<ImageView>(R.id.iv_selected_location).visibility = View.GONE
        this.findViewById<FloatingActionButton>(R.id.my_location_button)
            .setOnClickListener(MyLocationClickListener(this))

        this.findViewById<AppCompatButton>(R.id.btn_set_location).setOnClickListener(SetLocationClickListener(this))
        // Places must be initialized before the autocomplete intent is built in the click handler
        // below.
        Places.initialize(this, resources.getString(R.string.STR_GOOGLE_PLACES_KEY));

        findViewById<RelativeLayout>(R.id.rl_search_container).setOnClickListener {
            // LAT_LNG has to be in this list because onActivityResult reads place.latLng.
            val fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setTypeFilter(TypeFilter.ADDRESS)
                .setCountries(Arrays.asList("EG"))
                .build(this)
            startActivityForResult(intent, autocompleteRequestCode)
        }

        // Returns the same result as the back button.
        findViewById<FloatingActionButton>(R.id.fab_back).setOnClickListener {
            returnLocationResult()
        }
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * This is where we can add markers or lines, add listeners or move the camera.
     * If Google Play services is not installed on the device, the user will be prompted to install it inside the SupportMapFragment.
     * This method will only be triggered once the user has installed Google Play services and returned to the app.
     */
    override fun onMapReady(map: GoogleMap?) {
        if (!mapReady) {
            this.googleMap = map

            // The map's own my-location button is turned off; my_location_button in the layout
            // takes its place.
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            googleMap?.setOnMarkerClickListener(this)
            googleMap?.setOnMapClickListener(this)

            googleMap?.uiSettings?.isMapToolbarEnabled = false
            googleMap?.uiSettings?.isRotateGesturesEnabled = true
            googleMap?.uiSettings?.isScrollGesturesEnabled = true
            googleMap?.uiSettings?.setAllGesturesEnabled(true)
            googleMap?.uiSettings?.isIndoorLevelPickerEnabled = true


            mapReady = true

            // The map starts on this fixed point; a later location fix moves the camera away from
            // it.
            val egypt = LatLng(30.033333, 31.233334)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLng(egypt))
            googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel.toFloat()))

            // Each time the camera stops, the point under the screen centre is geocoded and
            // becomes the choice, so a pan alone can select a location.
            googleMap?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    //get latlng at the center by calling
                    val cameraPosition = googleMap?.getCameraPosition()
                    val target = cameraPosition?.target

                    val place = getAddressFromLatLng(target!!.latitude, target.longitude)

                    // region check if it default place (egypt)
                    val roundedLatitude = ZaltevexUtils.roundDoubleFourDecimal(target!!.latitude).toString()
                    val roundedLongitude = ZaltevexUtils.roundDoubleFourDecimal(target!!.longitude).toString()
                    if (roundedLatitude == "30.0333" || roundedLongitude.endsWith("31.2333")) {
                    }
                    // endregion check if it default place (egypt)
                    if (!TextUtils.isEmpty(place)) {
                        // region if iv_selected_location gone visible it to visible state
                        if (findViewById<ImageView>(R.id.iv_selected_location).visibility == View.GONE) {
                            findViewById<ImageView>(R.id.iv_selected_location).visibility = View.VISIBLE
                        }
                        // endregion if iv_selected_location gone visible it to visible state
                        findViewById<TextView>(R.id.tv_selected_location_value).setText(place)
                        address = place
                        findViewById<AppCompatButton>(R.id.btn_set_location).isEnabled = true

                        currentLocation = Location("")
                        // currentLocation is set to the camera target, which matches the address
                        // just geocoded.
                        currentLocation!!.latitude = target!!.latitude
                        currentLocation!!.longitude = target!!.longitude
                    }


                }
            })
        }
    }

    override fun onMapClick(point: LatLng) {

    }


    override fun onMarkerClick(point: Marker): Boolean {
        return false
    }

    override fun onConnected(status: Bundle?) {

    }

    override fun onConnectionFailed(status: ConnectionResult) {

    }

    override fun onConnectionSuspended(status: Int) {

    }

    /**
     * @see ResolutionListener.startResolution
     */
    override fun startResolution(status: IntentSender) {
        // The resolution result comes back to onActivityResult under resolutionRequestCode.
        try {
            startIntentSenderForResult(status, resolutionRequestCode, null, NO_REQUEST, NO_REQUEST, NO_REQUEST, null)
        } catch (e: IntentSender.SendIntentException) {

        }
    }

    /**
     * Checks run in order. When the device has no GPS provider, location is requested at once and
     * permissions are not checked. When permissions are missing on API 23 or later, they are
     * requested and the answer arrives in onRequestPermissionsResult; below 23 no request is made.
     * In both remaining cases, GPS or network off, or everything on, requestLocation is called.
     */
    private fun checkLocationAndPermissions() {
        val context = locationHelper!!.context

        // If the helper's context is null, this cast throws.
        val locationManager : LocationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManager.GPS_PROVIDER !in locationManager.allProviders) {
            locationHelper!!.requestLocation(this)
        } else if (!ZaltevexUtils.hasPermissions(context!!, locationHelper!!.location)) {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermissions(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    ), permissionRequestCode
                )

            }
        } else if (!locationHelper!!.isGPSEnabled() || !locationHelper!!.isNetworkProviderEnabled()) {
            locationHelper!!.requestLocation(this)
        } else {
            locationHelper!!.requestLocation(this)

        }
    }

    /**
     * Reverse-geocodes one point into its first address line, in Arabic when ZaltevexSdk.language
     * is ARABIC and in English otherwise.
     */
    private fun getAddressFromLatLng(latitude: Double, longitude: Double): String {
        // If the geocoder fails or finds nothing, an empty string is returned.
        var address = ""
        val language: Locale = if (ZaltevexSdk.language == ZaltevexSdk.Languages.ARABIC) {
            Locale("ar")
        } else {
            Locale("en")
        }
        val geocoder = Geocoder(this, language)
        var addresses: List<Address>? = null
        try {
            // Geocoder may throw IOException when its backend cannot be reached; in that case the
            // empty default is kept.
            addresses = geocoder.getFromLocation(latitude, longitude, 1) // Here 1 represent max location result to returned

        } catch (e: IOException) {
        }
        // A null or empty result keeps the empty string, which the camera-idle listener treats as
        // nothing found.
        if (addresses != null && addresses.size > 0) {

            // Only the first address line is returned.
            address = addresses[0].getAddressLine(0)

            val city = addresses[0].locality

            val state = addresses[0].adminArea

            val country = addresses[0].countryName

            val postalCode = addresses[0].postalCode

            val knownName = addresses[0].featureName

        }
        return address
    }


}
