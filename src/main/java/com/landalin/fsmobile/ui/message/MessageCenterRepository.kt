/*
 * Empty repository for the message center, inheriting only BaseRepository's behaviour.
 */
package com.landalin.fsmobile.ui.message

import com.landalin.basecode.base.BaseRepository

class MessageCenterRepository:BaseRepository(){

}
