/*
 * Maps the integer codes and names of a Thrift device-type enum to singleton Scala objects and
 * back, using the Scrooge enum traits. `get` is the central lookup. `apply` and `getOrUnknown`
 * both run through it and differ only in how they treat an unmatched code: `apply` throws, and
 * `getOrUnknown` wraps the code in `EnumUnknownDeviceType`. `valueOf` resolves names
 * case-insensitively. Every match returns one of the shared, pre-built `Some` values, so lookups
 * allocate nothing for known members.
 */
package tordevex.thrift.ua

import com.twitter.scrooge.{ThriftEnum, ThriftEnumObject}
import scala.collection.immutable.{Map => immutable$Map}


/**
 * The trait is sealed, so pattern matches on it can only meet the case objects below and
 * `EnumUnknownDeviceType`.
 */
sealed trait DeviceType extends ThriftEnum with Serializable

object DeviceType extends ThriftEnumObject[DeviceType] with Serializable {
  /**
   * The enum as a whole has no annotations. Each member declares its own empty map as well.
   */
  val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]

  case object GameConsole extends DeviceType {
    val value: Int = 1
    val name: String = "GameConsole"
    val originalName: String = "GAME_CONSOLE"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  /**
   * One `Some` is cached per member so that `get` and `valueOf` return a shared instance instead
   * of building a new `Option` on every call. Each cache is declared after its object, and all of
   * them are initialised in declaration order when `DeviceType` is first used.
   */
  private[this] val _SomeGameConsole: Some[DeviceType] = Some(GameConsole)

  case object Pda extends DeviceType {
    val value: Int = 3
    val name: String = "Pda"
    val originalName: String = "PDA"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomePda: Some[DeviceType] = Some(Pda)

  case object PersonalComputer extends DeviceType {
    val value: Int = 4
    val name: String = "PersonalComputer"
    val originalName: String = "PERSONAL_COMPUTER"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomePersonalComputer: Some[DeviceType] = Some(PersonalComputer)

  case object SmartTv extends DeviceType {
    val value: Int = 5
    val name: String = "SmartTv"
    val originalName: String = "SMART_TV"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeSmartTv: Some[DeviceType] = Some(SmartTv)

  case object Smartphone extends DeviceType {
    val value: Int = 6
    val name: String = "Smartphone"
    val originalName: String = "SMARTPHONE"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeSmartphone: Some[DeviceType] = Some(Smartphone)

  case object Tablet extends DeviceType {
    val value: Int = 7
    val name: String = "Tablet"
    val originalName: String = "TABLET"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeTablet: Some[DeviceType] = Some(Tablet)

  case object Unknown extends DeviceType {
    /**
     * This member is a declared enum value with code 8. It is different from
     * `EnumUnknownDeviceType`, which stands for codes that have no member at all.
     */
    val value: Int = 8
    val name: String = "Unknown"
    val originalName: String = "UNKNOWN"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeUnknown: Some[DeviceType] = Some(Unknown)

  case object WearableComputer extends DeviceType {
    val value: Int = 9
    val name: String = "WearableComputer"
    val originalName: String = "WEARABLE_COMPUTER"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeWearableComputer: Some[DeviceType] = Some(WearableComputer)

  case object Other extends DeviceType {
    val value: Int = 10
    val name: String = "Other"
    val originalName: String = "OTHER"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeOther: Some[DeviceType] = Some(Other)

  case object GuardianAndroidNativeApp extends DeviceType {
    val value: Int = 11
    val name: String = "GuardianAndroidNativeApp"
    val originalName: String = "GUARDIAN_ANDROID_NATIVE_APP"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeGuardianAndroidNativeApp: Some[DeviceType] = Some(GuardianAndroidNativeApp)

  case object GuardianIosNativeApp extends DeviceType {
    val value: Int = 12
    val name: String = "GuardianIosNativeApp"
    val originalName: String = "GUARDIAN_IOS_NATIVE_APP"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeGuardianIosNativeApp: Some[DeviceType] = Some(GuardianIosNativeApp)

  case object GuardianWindowsApp extends DeviceType {
    val value: Int = 13
    val name: String = "GuardianWindowsApp"
    val originalName: String = "GUARDIAN_WINDOWS_APP"
    val annotations: immutable$Map[String, String] = immutable$Map.empty[String, String]
  }
  private[this] val _SomeGuardianWindowsApp: Some[DeviceType] = Some(GuardianWindowsApp)

  /**
   * Wraps any code outside the declared set, keeping the raw integer so it can still be written
   * back. Two wrappers holding the same value are equal, because this is a case class.
   */
  case class EnumUnknownDeviceType(value: Int) extends DeviceType with com.twitter.scrooge.EnumItemUnknown {
    /**
     * The name is built from the value, so 2 gives "EnumUnknownDeviceType2". `originalName`
     * returns that same string.
     */
    val name: String = s"EnumUnknownDeviceType$value"
    def originalName: String = name

    /**
     * The 'annotations' on this Unknown Item are always empty.
     */
    val annotations: immutable$Map[String, String] = immutable$Map.empty
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @throws NoSuchElementException if no Enum item is associated with the given value.
   */
  def apply(value: Int): DeviceType = get(value) match {
    // Codes 0 and 2, and anything above 13, have no member, so for example `apply(2)` falls
    // through to the throw with the message "2".
    case Some(enum) => enum
    case _ => throw new NoSuchElementException(value.toString)
  }

  /**
   * Find the enum by its integer value, as defined in the Thrift IDL.
   * @return an `EnumUnknown` wrapper around the value if no Enum item is associated.
   *    `EnumUnknown` is a case class that will contain the unknown integer value.
   */
  def getOrUnknown(value: Int): DeviceType = get(value) match {
    case Some(enum) => enum
    // Never fails. `getOrUnknown(2)` returns `EnumUnknownDeviceType(2)`, while `getOrUnknown(6)`
    // returns `Smartphone`.
    case _ => EnumUnknownDeviceType(value)
  }

  def get(value: Int): Option[DeviceType] = {
    (value: @annotation.switch) match {
      case 1 => _SomeGameConsole
      case 3 => _SomePda
      case 4 => _SomePersonalComputer
      case 5 => _SomeSmartTv
      case 6 => _SomeSmartphone
      case 7 => _SomeTablet
      case 8 => _SomeUnknown
      case 9 => _SomeWearableComputer
      case 10 => _SomeOther
      case 11 => _SomeGuardianAndroidNativeApp
      case 12 => _SomeGuardianIosNativeApp
      case 13 => _SomeGuardianWindowsApp
      // Any unmatched code, including the 0 held by `unsafeEmpty`, yields `None` rather than a
      // wrapper.
      case _ => None
    }
  }

  /**
   * Find the enum by its full name, as defined in the Thrift IDL.
   * @return the corresponding enum, or None if not found.
   */
  def valueOf(name: String): Option[DeviceType] = name.toLowerCase match {
    // The input is lowercased before matching, so "SmartTv" and "SMARTTV" both resolve. The
    // upper-case `originalName` form "SMART_TV" still gives `None`, because the underscore stays
    // after lowercasing and no case below contains one.
    case "gameconsole" => _SomeGameConsole
    case "pda" => _SomePda
    case "personalcomputer" => _SomePersonalComputer
    case "smarttv" => _SomeSmartTv
    case "smartphone" => _SomeSmartphone
    case "tablet" => _SomeTablet
    case "unknown" => _SomeUnknown
    case "wearablecomputer" => _SomeWearableComputer
    case "other" => _SomeOther
    case "guardianandroidnativeapp" => _SomeGuardianAndroidNativeApp
    case "guardianiosnativeapp" => _SomeGuardianIosNativeApp
    case "guardianwindowsapp" => _SomeGuardianWindowsApp
    // Names that do not match are not wrapped, unlike unmatched codes in `getOrUnknown`.
    case _ => None
  }

  /**
   * Built lazily on first access. It holds the twelve declared members in ascending code order and
   * leaves out `EnumUnknownDeviceType`.
   */
  lazy val list: List[DeviceType] = {
    scala.collection.immutable.List(GameConsole,Pda,PersonalComputer,SmartTv,Smartphone,Tablet,Unknown,WearableComputer,Other,GuardianAndroidNativeApp,GuardianIosNativeApp,GuardianWindowsApp)
  }

  /**
   * Since a Thrift Enum can take any Int value, any Enum that uses the default value must handle the case that
   * its value is unknown.
   */
  lazy val unsafeEmpty: DeviceType = EnumUnknownDeviceType(0)
}
