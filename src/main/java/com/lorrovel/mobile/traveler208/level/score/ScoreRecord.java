/*
 * Records one run's score as a star count plus a distance, with their sum as the total and a
 * query-string style text form.
 */
package com.lorrovel.mobile.traveler208.level.score;

public class ScoreRecord extends ScoreBase {
		
	int stars = 0;
	int distance = 0;
	
	public void setStars(int n) {
		this.stars = n;
	}
	
	public void setDistance(int d) {
		this.distance = d;
	}
	
	
	public Integer getTotal() {
		return this.stars + this.distance;
	}
	
	public Integer getStars() {
		return this.stars;
	}
	
	public Integer getDistance() {
		return this.distance;
	}
	
	
	/**
	 * Stars and distance count equally, so 3 stars and distance 120 give
	 * "stars=3&distance=120&total=123".
	 */
	public String toString() {
        String text = "";
        text += "stars="+this.getStars().toString()+"&";
        text += "distance="+this.getDistance().toString()+"&";
        text += "total="+this.getTotal().toString();
        return text;
	}
}
