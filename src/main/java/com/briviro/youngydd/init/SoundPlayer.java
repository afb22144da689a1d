/*
 * Holds one process-wide SoundPool with three loaded sounds, and plays the click sound when voice
 * is switched on in Const. getInstance creates the single instance on its first call, and that
 * call loads the sounds. Later calls ignore their Context.
 */
package com.briviro.youngydd.init;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.briviro.youngydd.R;
import com.briviro.youngydd.common.Const;

public final class SoundPlayer {

	static SoundPool soundPool;
	static int startSoundId;
	static int clickSoundId;
	static int alertSoundId;
	static SoundPlayer instance;
	static boolean initialized = false;

	private SoundPlayer(Context context) {
		loadSounds(context);
	}

	public static synchronized SoundPlayer getInstance(Context context) {
		if (instance == null) {
			instance = new SoundPlayer(context);
		}
		return instance;
	}

	@SuppressWarnings("deprecation")
	private void loadSounds(Context context) {
		try {
			if (soundPool == null) {
				// The pool is created only once and plays at most 5 streams at a time, on the
				// music stream.
				soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 100);
			}
			startSoundId = soundPool.load(context, R.raw.sound_start, 0);
			clickSoundId = soundPool.load(context, R.raw.sound_click, 0);
			alertSoundId = soundPool.load(context, R.raw.sound_alert, 0);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void playClickSound() {
		if (soundPool == null) {
			return;
		}
		if (!Const.isOpenVoice) {
			return;
		}
		soundPool.play(clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
	}
}
