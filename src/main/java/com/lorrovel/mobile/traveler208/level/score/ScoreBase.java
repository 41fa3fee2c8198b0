/*
 * Empty abstract base that ScoreRecord extends.
 */
package com.lorrovel.mobile.traveler208.level.score;

abstract public class ScoreBase {
}
