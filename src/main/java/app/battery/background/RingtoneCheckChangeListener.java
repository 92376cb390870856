/*
 * Maps a checked radio button to a tone name, saves it in AlarmPreferences.preferences, then may
 * play that tone once as a preview. Index 0 serves LowRingtonesFragment under
 * SELECTED_LOW_RINGTONE; any other index serves SelectRingtoneFragment under SELECTED_RINGTONE
 * with its own names and raw files. The fragment owns mediaPlayer, isPlaying and
 * isRingtoneRestored, and this listener reads and rewrites all three on every change.
 */
package app.battery.background;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.widget.RadioGroup;

import com.selronor.batteryalarm.R;
import com.selronor.batteryalarm.presentation.fragments.LowRingtonesFragment;
import com.selronor.batteryalarm.presentation.fragments.SelectRingtoneFragment;

import app.databinding.RingtoneListBinding;
import app.actions.AlarmPreferences;
import androidx.fragment.app.Fragment;

public final class RingtoneCheckChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 selects the low-battery screen, key and tone set; any other value selects the main
     * ringtone screen.
     */
    public final int index;
    /**
     * Held as a plain Fragment and cast per branch, so index must match the fragment's real type
     * or the cast throws.
     */
    public final Fragment fragment;

    public RingtoneCheckChangeListener(int index, Fragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    // Stores the checked tone and, once the fragment is restored, plays a preview of it.
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Receives the tone name for the checked button, or "default" when no button id matches.
        String defaultValue;
        Object fragment = this.fragment;
        switch (this.index) {
            case 0:
                LowRingtonesFragment lowRingtonesFragment = (LowRingtonesFragment) fragment;
                RingtoneListBinding binding = lowRingtonesFragment.binding;
                // checkedId is compared with each button id in order; with no match, such as -1
                // when the group is cleared, the name falls through to "default".
                if (checkedId == binding.radioRingtone1.getId()) {
                    defaultValue = "low_ringtone_1";
                } else if (checkedId == lowRingtonesFragment.binding.radioRingtone2.getId()) {
                    defaultValue = "low_ringtone_2";
                } else if (checkedId == lowRingtonesFragment.binding.radioRingtone3.getId()) {
                    defaultValue = "low_ringtone_3";
                } else if (checkedId == lowRingtonesFragment.binding.radioRingtone4.getId()) {
                    defaultValue = "low_ringtone_4";
                } else {
                    defaultValue = checkedId == lowRingtonesFragment.binding.radioRingtone5.getId() ? "low_ringtone_5" : "default";
                }
                SharedPreferences sharedPreferences = AlarmPreferences.preferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("SELECTED_LOW_RINGTONE", defaultValue);
                // apply() writes to disk in the background, but the in-memory preferences hold the
                // new value at once, so the read below already sees it.
                editor.apply();
                // While isRingtoneRestored is false the choice is saved but no preview plays.
                if (lowRingtonesFragment.isRingtoneRestored) {
                    // The previous preview is stopped and released before a new player is made, so
                    // a change doesn't leave a second player holding audio resources.
                    if (lowRingtonesFragment.isPlaying) {
                        MediaPlayer player = lowRingtonesFragment.mediaPlayer;
                        if (player != null) {
                            player.stop();
                            player.release();
                        }
                        // Nulling the field means an unmatched name below leaves nothing to start
                        // instead of reaching the released player.
                        lowRingtonesFragment.mediaPlayer = null;
                        lowRingtonesFragment.isPlaying = false;
                    }
                    // Reads back the value just written rather than using defaultValue; the
                    // fallback applies only if the key is absent.
                    String alarmTone = sharedPreferences.getString("SELECTED_LOW_RINGTONE", "low_ringtone_1");
                    if (alarmTone != null) {
                        // Switching on hashCode() and confirming with equals() maps each stored
                        // name to its sound; a name with no case creates no player.
                        switch (alarmTone.hashCode()) {
                            case -650249057:
                                if (alarmTone.equals("low_ringtone_1")) {
                                    // MediaPlayer.create returns null when it can't prepare the
                                    // source, which the null check after the switch covers.
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, R.raw.low_battery_chime);
                                }
                                break;
                            case -650249056:
                                if (alarmTone.equals("low_ringtone_2")) {
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, R.raw.low_battery_alert);
                                }
                                break;
                            case -650249055:
                                if (alarmTone.equals("low_ringtone_3")) {
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, R.raw.warning_beep_1);
                                }
                                break;
                            case -650249054:
                                if (alarmTone.equals("low_ringtone_4")) {
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, R.raw.warning_beep_2);
                                }
                                break;
                            case -650249053:
                                if (alarmTone.equals("low_ringtone_5")) {
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, R.raw.warning_beep_3);
                                }
                                break;
                            case 1544803905:
                                if (alarmTone.equals("default")) {
                                    // "default" plays the system default ringtone URI instead of a
                                    // bundled raw file.
                                    lowRingtonesFragment.mediaPlayer = MediaPlayer.create(lowRingtonesFragment.context, Settings.System.DEFAULT_RINGTONE_URI);
                                }
                                break;
                        }
                    }
                    MediaPlayer mediaPlayer = lowRingtonesFragment.mediaPlayer;
                    if (mediaPlayer != null) {
                        // Looping is turned off so the preview plays once and stops.
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                    }
                    // isPlaying turns true even if no player was made; the next change then skips
                    // stop and release for null and just clears the field.
                    lowRingtonesFragment.isPlaying = true;
                }
                return;
            default:
                // Same flow as index 0, using the main ringtone key, names and raw files.
                SelectRingtoneFragment selectRingtoneFragment = (SelectRingtoneFragment) fragment;
                RingtoneListBinding binding6 = selectRingtoneFragment.binding;
                if (checkedId == binding6.radioRingtone1.getId()) {
                    defaultValue = "ringtone_1";
                } else if (checkedId == selectRingtoneFragment.binding.radioRingtone2.getId()) {
                    defaultValue = "ringtone_2";
                } else if (checkedId == selectRingtoneFragment.binding.radioRingtone3.getId()) {
                    defaultValue = "ringtone_3";
                } else if (checkedId == selectRingtoneFragment.binding.radioRingtone4.getId()) {
                    defaultValue = "ringtone_4";
                } else {
                    defaultValue = checkedId == selectRingtoneFragment.binding.radioRingtone5.getId() ? "ringtone_5" : "default";
                }
                SharedPreferences sharedPreferences2 = AlarmPreferences.preferences;
                SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                editor2.putString("SELECTED_RINGTONE", defaultValue);
                editor2.apply();
                if (selectRingtoneFragment.isRingtoneRestored) {
                    if (selectRingtoneFragment.isPlaying) {
                        MediaPlayer player2 = selectRingtoneFragment.mediaPlayer;
                        if (player2 != null) {
                            player2.stop();
                            player2.release();
                        }
                        selectRingtoneFragment.mediaPlayer = null;
                        selectRingtoneFragment.isPlaying = false;
                    }
                    // Here the fallback for a missing key is the second tone, unlike the
                    // first-tone fallback in the low-battery branch.
                    String alarmTone2 = sharedPreferences2.getString("SELECTED_RINGTONE", "ringtone_2");
                    if (alarmTone2 != null) {
                        switch (alarmTone2.hashCode()) {
                            case 1349183188:
                                if (alarmTone2.equals("ringtone_1")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, R.raw.super_mario_bros);
                                }
                                break;
                            case 1349183189:
                                if (alarmTone2.equals("ringtone_2")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, R.raw.pacman);
                                }
                                break;
                            case 1349183190:
                                if (alarmTone2.equals("ringtone_3")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, R.raw.turok);
                                }
                                break;
                            case 1349183191:
                                if (alarmTone2.equals("ringtone_4")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, R.raw.oasis_hey_now);
                                }
                                break;
                            case 1349183192:
                                if (alarmTone2.equals("ringtone_5")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, R.raw.bathing_and_showers);
                                }
                                break;
                            case 1544803905:
                                if (alarmTone2.equals("default")) {
                                    selectRingtoneFragment.mediaPlayer = MediaPlayer.create(selectRingtoneFragment.context, Settings.System.DEFAULT_RINGTONE_URI);
                                }
                                break;
                        }
                    }
                    MediaPlayer mediaPlayer2 = selectRingtoneFragment.mediaPlayer;
                    if (mediaPlayer2 != null) {
                        mediaPlayer2.setLooping(false);
                        mediaPlayer2.start();
                    }
                    // Mirrors the low-battery branch: marked as playing even when creation failed
                    // and mediaPlayer is null.
                    selectRingtoneFragment.isPlaying = true;
                }
                return;
        }
    }
}
