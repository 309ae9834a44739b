/*
 * Builds PageView values from an untyped slot array filled through the StructBuilder base, one
 * slot per field in the order of the fieldTypes it receives. With a base instance, unset slots
 * fall back to that instance's values; without one, every slot must be set. The result always
 * comes from PageView.apply, so it carries no passthrough fields.
 */
package tordevex.thrift.event

import com.twitter.scrooge.{InvalidFieldsException, StructBuilder}
import tordevex.thrift.subscription.{MembershipTier, SubscriptionType}
import tordevex.thrift.ua.UserAgent
import scala.reflect.ClassTag

/**
 * Created by both PageView.newBuilder and an instance's newBuilder with the companion's
 * fieldTypes; instance is the optional fallback source.
 */
private[event] class PageViewStructBuilder(instance: Option[PageView], fieldTypes: IndexedSeq[ClassTag[_]]) extends StructBuilder[PageView](fieldTypes) {

  def build(): PageView = {
    // A null slot means the slot was never set. Slots follow declaration order, so slot 4 holds
    // ipAddress and slot 5 referrer; optional fields hold Option values, and slot 6 holds a boxed
    // Short.
    val _fieldArray = fieldArray
    if (instance.isDefined) {
      val _instance = instance.get
      PageView(
        if (_fieldArray(0) != null) _fieldArray(0).asInstanceOf[SuspectStatus] else _instance.validity,
        if (_fieldArray(1) != null) _fieldArray(1).asInstanceOf[Page] else _instance.page,
        if (_fieldArray(2) != null) _fieldArray(2).asInstanceOf[Option[UserAgent]] else _instance.userAgent,
        if (_fieldArray(3) != null) _fieldArray(3).asInstanceOf[Option[GeoLocation]] else _instance.location,
        if (_fieldArray(4) != null) _fieldArray(4).asInstanceOf[Option[IpAddress]] else _instance.ipAddress,
        if (_fieldArray(5) != null) _fieldArray(5).asInstanceOf[Option[Referrer]] else _instance.referrer,
        if (_fieldArray(6) != null) _fieldArray(6).asInstanceOf[Short] else _instance.httpStatus,
        if (_fieldArray(7) != null) _fieldArray(7).asInstanceOf[Option[Int]] else _instance.daysVisitedInLastWeek,
        if (_fieldArray(8) != null) _fieldArray(8).asInstanceOf[Option[Int]] else _instance.totalDaysVisited,
        if (_fieldArray(9) != null) _fieldArray(9).asInstanceOf[Option[Double]] else _instance.averageDaysBetweenRecentVisits,
        if (_fieldArray(10) != null) _fieldArray(10).asInstanceOf[Option[Boolean]] else _instance.regular,
        if (_fieldArray(11) != null) _fieldArray(11).asInstanceOf[Option[SubscriptionType]] else _instance.subscriptionType,
        if (_fieldArray(12) != null) _fieldArray(12).asInstanceOf[Option[MembershipTier]] else _instance.membershipTier
      )
    } else {
      // Without a base instance, any null slot fails the whole build, even for optional fields,
      // which must be set to None explicitly.
      if (_fieldArray.contains(null)) throw new InvalidFieldsException(structBuildError("PageView"))
      PageView(
        validity = _fieldArray(0).asInstanceOf[SuspectStatus],
        page = _fieldArray(1).asInstanceOf[Page],
        userAgent = _fieldArray(2).asInstanceOf[Option[UserAgent]],
        location = _fieldArray(3).asInstanceOf[Option[GeoLocation]],
        ipAddress = _fieldArray(4).asInstanceOf[Option[IpAddress]],
        referrer = _fieldArray(5).asInstanceOf[Option[Referrer]],
        httpStatus = _fieldArray(6).asInstanceOf[Short],
        daysVisitedInLastWeek = _fieldArray(7).asInstanceOf[Option[Int]],
        totalDaysVisited = _fieldArray(8).asInstanceOf[Option[Int]],
        averageDaysBetweenRecentVisits = _fieldArray(9).asInstanceOf[Option[Double]],
        regular = _fieldArray(10).asInstanceOf[Option[Boolean]],
        subscriptionType = _fieldArray(11).asInstanceOf[Option[SubscriptionType]],
        membershipTier = _fieldArray(12).asInstanceOf[Option[MembershipTier]]
      )
    }
  }
}
