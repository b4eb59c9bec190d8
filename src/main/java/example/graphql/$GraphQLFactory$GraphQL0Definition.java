/*
 * Describes the GraphQL bean, which is produced by the graphQL method of the GraphQLFactory bean
 * rather than by a constructor. The no-arg constructor records the declaring type, the method name
 * and five Argument entries. build fetches the factory from the context, resolves each argument by
 * its index, calls the method and passes the result through injectBean. The metadata marks the
 * bean as a Singleton declared with Bean, and at run time it is read from the matching reference
 * class.
 */
package example.graphql;

import graphql.GraphQL;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings("ClassOverridesFinalMethod")
class $GraphQLFactory$GraphQL0Definition extends AbstractBeanDefinition<GraphQL> implements BeanFactory<GraphQL> {

	@Override
	public GraphQL build(
		BeanResolutionContext resolutionContext,
		BeanContext context,
		BeanDefinition<GraphQL> beanDefinition) {
		GraphQL instance;
		// The factory bean is looked up within the same resolution context, so it is created first
		// if it does not exist yet. Indexes 0 to 4 follow the Argument order in the no-arg
		// constructor, which must match the parameter order of graphQL; for example, index 2
		// yields the CreateToDoDataFetcher. The cast means build expects a DefaultBeanContext, and
		// any other BeanContext would throw ClassCastException.
		instance = ((DefaultBeanContext)context).getBean(resolutionContext, GraphQLFactory.class).graphQL(
			(ResourceResolver)super.getBeanForConstructorArgument(
				resolutionContext, context, 0),
			(ToDosDataFetcher)super.getBeanForConstructorArgument(
				resolutionContext, context, 1),
			(CreateToDoDataFetcher)super.getBeanForConstructorArgument(
				resolutionContext, context, 2),
			(CompleteToDoDataFetcher)super.getBeanForConstructorArgument(
				resolutionContext, context, 3),
			(DeleteToDoDataFetcher)super.getBeanForConstructorArgument(
				resolutionContext, context, 4));
		return (GraphQL)injectBean(resolutionContext, context, instance);
	}

	@Override
	protected Object injectBean(
		BeanResolutionContext resolutionContext,
		BeanContext context,
		Object bean) {
		// Adds nothing to the inherited injection step, so the factory method's result is returned
		// as the superclass leaves it.
		return super.injectBean(resolutionContext, context, bean);
	}

	protected $GraphQLFactory$GraphQL0Definition(
		Class<GraphQL> beanType,
		Class declaringType,
		String methodName,
		AnnotationMetadata annotationMetadata,
		boolean requiresReflection,
		Argument... arguments) {
		// Unlike the constructor-based definitions, this passes a declaring type and a method
		// name, which mark the bean as coming from a factory method.
		super(
			beanType, declaringType, methodName, annotationMetadata, requiresReflection, arguments);
	}

	public $GraphQLFactory$GraphQL0Definition() {
		// Bean and Singleton are declared on the method. graphql.PublicApi appears only in the
		// full annotation set, so it is not declared here. false means graphQL can be called
		// without reflection.
		this(
			GraphQL.class, GraphQLFactory.class, "graphQL", new DefaultAnnotationMetadata(
				(Map)AnnotationUtil.internMapOf(
					"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP),
				(Map)AnnotationUtil.internMapOf(
					"javax.inject.Scope", Collections.EMPTY_MAP),
				(Map)AnnotationUtil.internMapOf(
					"javax.inject.Scope", Collections.EMPTY_MAP),
				(Map)AnnotationUtil.internMapOf(
					"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
					"javax.inject.Singleton", Collections.EMPTY_MAP, "graphql.PublicApi", Collections.EMPTY_MAP),
				(Map)AnnotationUtil.internMapOf(
					"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false,
			Argument.of(ResourceResolver.class, "resourceResolver", null, null),
			Argument.of(ToDosDataFetcher.class, "toDosDataFetcher", null, null),
			Argument.of(CreateToDoDataFetcher.class, "createToDoDataFetcher", null, null),
			Argument.of(CompleteToDoDataFetcher.class, "completeToDoDataFetcher", null, null),
			Argument.of(DeleteToDoDataFetcher.class, "deleteToDoDataFetcher", null, null));
	}

	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Returns the shared static metadata of the reference class instead of the object built in
		// the constructor.
		return $GraphQLFactory$GraphQL0DefinitionClass.$ANNOTATION_METADATA;
	}

}
