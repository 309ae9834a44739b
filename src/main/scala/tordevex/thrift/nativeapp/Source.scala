/*
 * Models a closed set of Thrift enum values, each a singleton carrying an integer wire value, a
 * Scala-style name and the IDL spelling. Integer lookups go through get: apply throws on a miss,
 * and getOrUnknown wraps the miss in EnumUnknownSource. valueOf does lookups by case-insensitive
 * name. Each known value has one preallocated Some, which get and valueOf share so that a
 * successful lookup allocates nothing. list gives the known values in ascending value order.
 */
package tordevex.thrift.nativeapp

/**
 * Sealed, so every implementation is in this file: the twenty-two case objects plus
 * EnumUnknownSource, which lets the compiler check matches on Source for exhaustiveness.
 */
sealed trait Source extends com.twitter.scrooge.ThriftEnum with Serializable

object Source extends com.twitter.scrooge.ThriftEnumObject[Source] with Serializable {
  /**
   * Enum-level annotations are empty here, as are the per-member annotations below.
   */
  val annotations: Map[String, String] = Map[String, String]()

  /**
   * In each member, value is the number that get maps back to it, name is the form valueOf matches
   * after lowercasing, and originalName keeps the upper-snake IDL spelling.
   */
  case object FrontOrSection extends Source {
    val value = 0
    val name = "FrontOrSection"
    val originalName = "FRONT_OR_SECTION"
    val annotations: Map[String, String] = Map[String, String]()
  }

  /**
   * Each known member has a cached Some like this one, and both get and valueOf return it, so
   * repeated lookups reuse one Option instance per member.
   */
  private[this] val _SomeFrontOrSection = Some(FrontOrSection)

  case object FixturesPage extends Source {
    val value = 1
    val name = "FixturesPage"
    val originalName = "FIXTURES_PAGE"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeFixturesPage = Some(FixturesPage)

  case object Swipe extends Source {
    val value = 2
    val name = "Swipe"
    val originalName = "SWIPE"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeSwipe = Some(Swipe)

  case object InArticleLink extends Source {
    val value = 3
    val name = "InArticleLink"
    val originalName = "IN_ARTICLE_LINK"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeInArticleLink = Some(InArticleLink)

  case object ExternalLink extends Source {
    val value = 4
    val name = "ExternalLink"
    val originalName = "EXTERNAL_LINK"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeExternalLink = Some(ExternalLink)

  case object RelatedArticleLink extends Source {
    val value = 5
    val name = "RelatedArticleLink"
    val originalName = "RELATED_ARTICLE_LINK"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeRelatedArticleLink = Some(RelatedArticleLink)

  case object Push extends Source {
    val value = 6
    val name = "Push"
    val originalName = "PUSH"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomePush = Some(Push)

  case object HandoffWeb extends Source {
    val value = 7
    val name = "HandoffWeb"
    val originalName = "HANDOFF_WEB"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeHandoffWeb = Some(HandoffWeb)

  case object HandoffApp extends Source {
    val value = 8
    val name = "HandoffApp"
    val originalName = "HANDOFF_APP"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeHandoffApp = Some(HandoffApp)

  case object Widget extends Source {
    val value = 9
    val name = "Widget"
    val originalName = "WIDGET"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeWidget = Some(Widget)

  case object ResumeMedia extends Source {
    val value = 10
    val name = "ResumeMedia"
    val originalName = "RESUME_MEDIA"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeResumeMedia = Some(ResumeMedia)

  case object Back extends Source {
    val value = 11
    val name = "Back"
    val originalName = "BACK"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeBack = Some(Back)

  case object Search extends Source {
    val value = 12
    val name = "Search"
    val originalName = "SEARCH"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeSearch = Some(Search)

  case object Spotlight extends Source {
    val value = 13
    val name = "Spotlight"
    val originalName = "SPOTLIGHT"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeSpotlight = Some(Spotlight)

  case object StateRestoration extends Source {
    val value = 14
    val name = "StateRestoration"
    val originalName = "STATE_RESTORATION"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeStateRestoration = Some(StateRestoration)

  case object PushBreakingNews extends Source {
    val value = 15
    val name = "PushBreakingNews"
    val originalName = "PUSH_BREAKING_NEWS"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomePushBreakingNews = Some(PushBreakingNews)

  case object PushFollowTag extends Source {
    val value = 16
    val name = "PushFollowTag"
    val originalName = "PUSH_FOLLOW_TAG"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomePushFollowTag = Some(PushFollowTag)

  case object PushOther extends Source {
    val value = 17
    val name = "PushOther"
    val originalName = "PUSH_OTHER"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomePushOther = Some(PushOther)

  case object Discover extends Source {
    val value = 18
    val name = "Discover"
    val originalName = "DISCOVER"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeDiscover = Some(Discover)

  case object Membership extends Source {
    val value = 19
    val name = "Membership"
    val originalName = "MEMBERSHIP"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeMembership = Some(Membership)

  case object HomeScreen extends Source {
    val value = 20
    val name = "HomeScreen"
    val originalName = "HOME_SCREEN"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeHomeScreen = Some(HomeScreen)

  case object Navigation extends Source {
    val value = 21
    val name = "Navigation"
    val originalName = "NAVIGATION"
    val annotations: Map[String, String] = Map[String, String]()
  }

  private[this] val _SomeNavigation = Some(Navigation)

  /**
   * Holds any integer that has no known member, so the raw number is not lost. name appends the
   * number, for example value 42 gives "EnumUnknownSource42", and originalName is a def returning
   * that same string. As a case class, two instances with equal values compare equal. unsafeEmpty
   * is built from this with value 0, so it is not equal to FrontOrSection even though get(0)
   * returns FrontOrSection.
   */
  case class EnumUnknownSource(value: Int) extends Source with com.twitter.scrooge.EnumItemUnknown {
    val name = "EnumUnknownSource" + value.toString
    def originalName = name
    val annotations: Map[String, String] = Map[String, String]()
  }

  /**
   * Strict lookup. apply(3) gives InArticleLink, while apply(22) or apply(-1) throws
   * NoSuchElementException whose message is the number, for example "22".
   */
  override def apply(value: Int): Source = get(value).getOrElse(throw new NoSuchElementException(value.toString))

  /**
   * Lenient lookup that never throws. getOrUnknown(5) gives RelatedArticleLink, and
   * getOrUnknown(22) gives EnumUnknownSource(22).
   */
  override def getOrUnknown(value: Int): Source = get(value).getOrElse(EnumUnknownSource(value))

  def get(value: Int): scala.Option[Source] = (value: @annotation.switch) match {
    case 0 => _SomeFrontOrSection
    case 1 => _SomeFixturesPage
    case 2 => _SomeSwipe
    case 3 => _SomeInArticleLink
    case 4 => _SomeExternalLink
    case 5 => _SomeRelatedArticleLink
    case 6 => _SomePush
    case 7 => _SomeHandoffWeb
    case 8 => _SomeHandoffApp
    case 9 => _SomeWidget
    case 10 => _SomeResumeMedia
    case 11 => _SomeBack
    case 12 => _SomeSearch
    case 13 => _SomeSpotlight
    case 14 => _SomeStateRestoration
    case 15 => _SomePushBreakingNews
    case 16 => _SomePushFollowTag
    case 17 => _SomePushOther
    case 18 => _SomeDiscover
    case 19 => _SomeMembership
    case 20 => _SomeHomeScreen
    case 21 => _SomeNavigation
    case _ => None
  }

  /**
   * Lowercases the input and compares it with each member's name, so "PushOther", "pushother" and
   * "PUSHOTHER" all return PushOther. The IDL spelling "PUSH_OTHER" becomes "push_other", which
   * keeps its underscore, so it returns None. An unmatched name never produces an
   * EnumUnknownSource, and the lowercasing uses the JVM's default locale.
   */
  def valueOf(name: String): scala.Option[Source] = name.toLowerCase match {
    case "frontorsection" => _SomeFrontOrSection
    case "fixturespage" => _SomeFixturesPage
    case "swipe" => _SomeSwipe
    case "inarticlelink" => _SomeInArticleLink
    case "externallink" => _SomeExternalLink
    case "relatedarticlelink" => _SomeRelatedArticleLink
    case "push" => _SomePush
    case "handoffweb" => _SomeHandoffWeb
    case "handoffapp" => _SomeHandoffApp
    case "widget" => _SomeWidget
    case "resumemedia" => _SomeResumeMedia
    case "back" => _SomeBack
    case "search" => _SomeSearch
    case "spotlight" => _SomeSpotlight
    case "staterestoration" => _SomeStateRestoration
    case "pushbreakingnews" => _SomePushBreakingNews
    case "pushfollowtag" => _SomePushFollowTag
    case "pushother" => _SomePushOther
    case "discover" => _SomeDiscover
    case "membership" => _SomeMembership
    case "homescreen" => _SomeHomeScreen
    case "navigation" => _SomeNavigation
    case _ => None
  }

  /**
   * Lazy, so it is built on first access. It holds all twenty-two known members in value order
   * from 0 to 21, and it never contains EnumUnknownSource.
   */
  lazy val list: scala.List[Source] = scala.List[Source](
    FrontOrSection,
    FixturesPage,
    Swipe,
    InArticleLink,
    ExternalLink,
    RelatedArticleLink,
    Push,
    HandoffWeb,
    HandoffApp,
    Widget,
    ResumeMedia,
    Back,
    Search,
    Spotlight,
    StateRestoration,
    PushBreakingNews,
    PushFollowTag,
    PushOther,
    Discover,
    Membership,
    HomeScreen,
    Navigation
  )

  /** Placeholder value of this type; it should **not** be used
    * for any purposes other than serving as a place holder.
    */
  lazy val unsafeEmpty: Source = EnumUnknownSource(0)
}
