/*
 * Holds one world's settings and works out whether that world is unlocked. order lists world types
 * in play order; findPrevious and findNext step through it by getType. isUnlocked asks
 * SettingsStore about the previous type unless billing reports premium or this is the first type.
 */
package com.lorrovel.mobile.traveler208.level;

import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

public class Stage {
	
		/**
		 * Progression by type: 2 comes first, then 0, then 1.
		 */
		public static final int order[] = { 2, 0, 1 };
		
		
		private String name;
		private String label;
		private String icon;
		private String startPlatform;
		private String platformNames[];
		private int type;
		private int unlockScore;

		public void setName(String v) {
			this.name = v;
		}

		public void setLabel(String v) {
			this.label = v;
		}

		public void setIcon(String v) {
			this.icon = v;
		}

		public void setStartPlatform(String v) {
			this.startPlatform = v;
		}

		public void setUnlockScore(int v) {
			this.unlockScore = v;
		}

		public void setPlatformNames(String v[]) {
			this.platformNames = v;
		}
		
		public void setType(int v) {
			this.type = v;
		}

		public String getName() {
			return this.name;
		}

		public String getLabel() {
			return this.label;
		}

		public String getIcon() {
			return this.icon;
		}

		public String getStartPlatform() {
			return this.startPlatform;
		}

		public String[] getPlatformNames() {
			return this.platformNames;
		}
		
		public int getType() {
			return this.type;
		}

		public int getUnlockScore() {
			return this.unlockScore;
		}
		
		/**
		 * Returns the type before this one in order, or null for the first. A type missing from
		 * order runs the whole loop and returns the last entry, 1.
		 */
		private Integer findPrevious() {
			Integer previous = null;
			for(int i = 0; i < order.length; i++) {
				if (order[i] == this.getType()) {
					break;
				}
				previous = order[i];
			}
			return previous;
		}

		/**
		 * Returns the type after this one, or null for the last type or a type not in order; for
		 * type 2 it returns 0.
		 */
		public Integer findNext() {
			Integer next = null;
			boolean found = false;
			for(int i = 0; i < order.length; i++) {
				if (found) {
					next = order[i];
					break;
				}
				if(order[i] == this.getType()) {
					found = true;
				}
			}
			return next;	
		}

		/**
		 * For example, without premium, type 1 depends on SettingsStore.isWorldUnlocked(0), type 0
		 * depends on isWorldUnlocked(2), and type 2 is unlocked outright.
		 */
		public boolean isUnlocked() {
			boolean unlocked = true;
			if (SceneManager.billing.isPremium()) {
				// All is unlocked.
			}
			else {
				// If this world's index is in the order indices (except the first one)...
				if(this.getType() == order[0]) {
					// The first one is always unlocked
				}
				else {
					Integer previous = this.findPrevious();
					if(previous != null) {
						// if the index of the previous stage is not in the list of finished stages
						unlocked = SettingsStore.isWorldUnlocked(previous);	
					}
				}
			}
		return unlocked;	
	}
		
	
}
