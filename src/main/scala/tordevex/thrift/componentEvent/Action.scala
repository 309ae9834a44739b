/*
 * Defines the fixed set of component-event actions as a Scrooge Thrift enum, where each case
 * object carries an integer value, a Scala-style name and an upper-case originalName. Lookup by
 * number goes through get, and both apply and getOrUnknown build on it: apply throws on an
 * unmapped number, while getOrUnknown wraps it in EnumUnknownAction so the value is kept. valueOf
 * resolves names case-insensitively to the same cached Some instances that get returns. list holds
 * the fifteen known cases in value order, and unsafeEmpty gives a placeholder with value 0.
 */
package tordevex.thrift.componentEvent

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject, EnumItemUnknown}
import scala.collection.immutable.{Map => immutable$Map}

/**
 * Being sealed, every Action subtype is declared in this file, so a match on Action can be checked
 * for exhaustiveness against the fifteen case objects plus EnumUnknownAction.
 */
sealed trait Action extends ThriftEnum with Serializable

object Action extends ThriftEnumObject[Action] {
  val annotations: immutable$Map[String, String] = immutable$Map()
  /**
   * Each case object's value must match the number that get maps to it, and its name lowercased
   * must match the string that valueOf tests; all three must change together.
   */
  case object Insert extends Action {
    val value: Int = 1
    val name: String = "Insert"
    val originalName: String = "INSERT"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  /**
   * Each pre-built Some lets get and valueOf return the same instance on every hit instead of
   * allocating a new Option per lookup.
   */
  private[this] val _SomeInsert: Some[Action] = Some(Insert)
  case object View extends Action {
    val value: Int = 2
    val name: String = "View"
    val originalName: String = "VIEW"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeView: Some[Action] = Some(View)
  case object Expand extends Action {
    val value: Int = 3
    val name: String = "Expand"
    val originalName: String = "EXPAND"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeExpand: Some[Action] = Some(Expand)
  case object Like extends Action {
    val value: Int = 4
    val name: String = "Like"
    val originalName: String = "LIKE"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeLike: Some[Action] = Some(Like)
  case object Dislike extends Action {
    val value: Int = 5
    val name: String = "Dislike"
    val originalName: String = "DISLIKE"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeDislike: Some[Action] = Some(Dislike)
  case object Subscribe extends Action {
    val value: Int = 6
    val name: String = "Subscribe"
    val originalName: String = "SUBSCRIBE"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeSubscribe: Some[Action] = Some(Subscribe)
  case object Answer extends Action {
    val value: Int = 7
    val name: String = "Answer"
    val originalName: String = "ANSWER"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeAnswer: Some[Action] = Some(Answer)
  case object Vote extends Action {
    val value: Int = 8
    val name: String = "Vote"
    val originalName: String = "VOTE"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeVote: Some[Action] = Some(Vote)
  case object Click extends Action {
    val value: Int = 9
    val name: String = "Click"
    val originalName: String = "CLICK"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeClick: Some[Action] = Some(Click)
  case object SignIn extends Action {
    val value: Int = 10
    val name: String = "SignIn"
    val originalName: String = "SIGN_IN"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeSignIn: Some[Action] = Some(SignIn)
  case object CreateAccount extends Action {
    val value: Int = 11
    val name: String = "CreateAccount"
    val originalName: String = "CREATE_ACCOUNT"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeCreateAccount: Some[Action] = Some(CreateAccount)
  case object AcceptDefaultConsent extends Action {
    val value: Int = 12
    val name: String = "AcceptDefaultConsent"
    val originalName: String = "ACCEPT_DEFAULT_CONSENT"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeAcceptDefaultConsent: Some[Action] = Some(AcceptDefaultConsent)
  case object ManageConsent extends Action {
    val value: Int = 13
    val name: String = "ManageConsent"
    val originalName: String = "MANAGE_CONSENT"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeManageConsent: Some[Action] = Some(ManageConsent)
  case object ConsentAcceptAll extends Action {
    val value: Int = 14
    val name: String = "ConsentAcceptAll"
    val originalName: String = "CONSENT_ACCEPT_ALL"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeConsentAcceptAll: Some[Action] = Some(ConsentAcceptAll)
  case object ConsentRejectAll extends Action {
    val value: Int = 15
    val name: String = "ConsentRejectAll"
    val originalName: String = "CONSENT_REJECT_ALL"
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  private[this] val _SomeConsentRejectAll: Some[Action] = Some(ConsentRejectAll)
  /**
   * Unknown action, for values without a known case.
   */
  case class EnumUnknownAction(value: Int) extends Action with EnumItemUnknown {
    /**
     * The name is built from the number, so EnumUnknownAction(42) has name and originalName
     * "EnumUnknownAction42"; two instances with the same value are equal by case-class equality.
     */
    val name: String = "EnumUnknownAction" + value.toString
    def originalName: String = name
    val annotations: immutable$Map[String, String] = immutable$Map()
  }

  /**
   * Strict lookup: apply(16) finds no case in get and throws NoSuchElementException with message
   * "16".
   */
  def apply(value: Int): Action = get(value) match {
    case _root_.scala.Some(e) => e
    case _root_.scala.None => throw new _root_.java.util.NoSuchElementException(value.toString)
  }
  /**
   * Lenient lookup that never throws: getOrUnknown(16) returns a fresh EnumUnknownAction(16),
   * while getOrUnknown(3) returns Expand.
   */
  def getOrUnknown(value: Int): Action = get(value) match {
    case _root_.scala.Some(e) => e
    case _root_.scala.None => EnumUnknownAction(value)
  }
  /**
   * Only the numbers 1 to 15 are mapped; 0, negatives and anything above 15 give None.
   */
  def get(value: Int): Option[Action] = value match {
    case 1 => _SomeInsert
    case 2 => _SomeView
    case 3 => _SomeExpand
    case 4 => _SomeLike
    case 5 => _SomeDislike
    case 6 => _SomeSubscribe
    case 7 => _SomeAnswer
    case 8 => _SomeVote
    case 9 => _SomeClick
    case 10 => _SomeSignIn
    case 11 => _SomeCreateAccount
    case 12 => _SomeAcceptDefaultConsent
    case 13 => _SomeManageConsent
    case 14 => _SomeConsentAcceptAll
    case 15 => _SomeConsentRejectAll
    case _ => None
  }

  /**
   * Matching is done on the lowercased Scala name, not on originalName, so "SignIn" and "SIGNIN"
   * both give SignIn, but "SIGN_IN" becomes "sign_in" and gives None. An unknown name yields None
   * rather than an EnumUnknownAction.
   */
  def valueOf(name: String): Option[Action] = name.toLowerCase match {
    case "insert" => _SomeInsert
    case "view" => _SomeView
    case "expand" => _SomeExpand
    case "like" => _SomeLike
    case "dislike" => _SomeDislike
    case "subscribe" => _SomeSubscribe
    case "answer" => _SomeAnswer
    case "vote" => _SomeVote
    case "click" => _SomeClick
    case "signin" => _SomeSignIn
    case "createaccount" => _SomeCreateAccount
    case "acceptdefaultconsent" => _SomeAcceptDefaultConsent
    case "manageconsent" => _SomeManageConsent
    case "consentacceptall" => _SomeConsentAcceptAll
    case "consentrejectall" => _SomeConsentRejectAll
    case _ => None
  }

  /**
   * Lists only the known cases in ascending value order; EnumUnknownAction instances never appear
   * here. Being lazy, the list is built on first access and then reused.
   */
  lazy val list: List[Action] = List(Insert, View, Expand, Like, Dislike, Subscribe, Answer, Vote, Click, SignIn, CreateAccount, AcceptDefaultConsent, ManageConsent, ConsentAcceptAll, ConsentRejectAll)

  /**
   * An empty unknown enum which can be used as a default value.
   */
  lazy val unsafeEmpty: Action = EnumUnknownAction(0)
}
